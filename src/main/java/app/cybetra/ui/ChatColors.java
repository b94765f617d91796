package app.cybetra.ui;

/**
 * The tints of the chat's send button (CompositeAction mode 0): enabledTint while there is
 * something to send, disabledTint otherwise. Colours are packed Color values.
 */
public final class ChatColors {
    public final long enabledTint;
    public final long disabledTint;

    public ChatColors(long enabledTint, long disabledTint) {
        this.enabledTint = enabledTint;
        this.disabledTint = disabledTint;
    }
}
