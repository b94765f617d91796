package app.reaction.drag;

import androidx.compose.ui.graphics.ColorKt;

/**
 * The reaction editor's colours, as packed Compose colour values: the dark background and cards,
 * white text (muted at 60%), the red accent of the record button, and one colour per track.
 */
public final class EditorColors {
    public static final long background = ColorKt.Color(4279309080L);
    public static final long surface = ColorKt.Color(4280032290L);
    public static final long card = ColorKt.Color(4280559147L);
    public static final long outline = ColorKt.Color(872415231L);
    public static final long content = ColorKt.Color(4294967295L);
    public static final long contentMuted = ColorKt.Color(2583691263L);
    public static final long accent = ColorKt.Color(4293216333L);
    public static final long mainTrack = ColorKt.Color(4284650239L);
    public static final long youTrack = ColorKt.Color(4294944000L);
    public static final long voiceTrack = ColorKt.Color(4283215696L);
    public static final long playingTrack = ColorKt.Color(4290479868L);

    private EditorColors() {
    }
}
