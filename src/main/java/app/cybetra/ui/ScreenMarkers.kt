package app.cybetra.ui

/*
 * The main screen's places. The screen state holds one of these (or an [OpenThreadRequest]);
 * MainScreenContent maps each to its bottom tab and PadScreenContent draws it.
 */

/** The pad: your ideas (Pad tab). */
object PadMarker : UiMarker

/** Search across your pad (Pad tab). */
object OverviewMarker : UiMarker

/** Other people's public ideas (Community tab). */
object CommunityMarker : UiMarker

/** The notes (Notes tab; only when there is a notes controller). */
object NotesMarker : UiMarker

/** Ideas with replies (Activity tab). */
object ActivityMarker : UiMarker

/** Settings (More tab). */
object MoreMarker : UiMarker

/** About the app, opened from settings (More tab). */
object SettingsMarker : UiMarker
