@file:JvmName("PadStateCopy")

package app.ads

import app.cybetra.core.Appearance
import app.cybetra.core.DeviceSettings
import app.cybetra.core.Idea
import app.cybetra.core.Session

/** PadState's copy for Kotlin callers (named arguments); every field not given is kept. */
fun PadState.copy(
    session: Session? = this.session,
    ideas: List<Idea> = this.ideas,
    pendingIds: Set<String> = this.pendingIds,
    sync: SyncState = this.sync,
    appearance: Appearance = this.appearance,
    device: DeviceSettings = this.device,
    ready: Boolean = this.ready,
    loaded: Boolean = this.loaded,
): PadState = PadState(session, ideas, pendingIds, sync, appearance, device, ready, loaded)
