package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on an audio button: plays url, or stops it when it is the one playing
 * (DeviceUrlState.connectUrl). kind is kept from the merged lambda; IdeaCards builds 2.
 */
public final class PlayToggle implements Function0 {
    public final EditorController player;
    public final String url;
    public final int kind;

    public PlayToggle(EditorController player, String url, int kind) {
        this.player = player;
        this.url = url;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        DeviceUrlState.connectUrl(this.player, this.url);
        return Unit.INSTANCE;
    }
}
