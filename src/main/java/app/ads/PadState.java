/*
 * Immutable snapshot of a pad's state: session, ideas, pending ids, sync state, appearance, device
 * settings and the ready and loaded flags. copy builds a changed snapshot, taking each field from
 * a template or an argument as a bitmask selects. visibleIdeas filters the list by the
 * appearance's private mode. equals and hashCode cover all eight fields.
 */
package app.ads;

import app.cybetra.core.Appearance;
import app.cybetra.core.DeviceSettings;
import app.cybetra.core.Idea;
import app.cybetra.core.Session;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PadState {
    /**
     * May be null; equals and hashCode both handle a null session.
     */
    public final Session session;
    public final List<Idea> ideas;
    public final Set<String> pendingIds;
    /**
     * equals compares this with ==, so two snapshots match only if they hold the same SyncState
     * instance.
     */
    public final SyncState sync;
    /**
     * The constructor does not check appearance or device, but visibleIdeas and hashCode
     * dereference both, so callers must pass non-null values.
     */
    public final Appearance appearance;
    public final DeviceSettings device;
    public final boolean ready;
    public final boolean loaded;

    public PadState(Session session, List<Idea> ideas, Set<String> pendingIds, SyncState sync, Appearance appearance, DeviceSettings device, boolean ready, boolean loaded) {
        Intrinsics.checkNotNullParameter(ideas, "ideas");
        Intrinsics.checkNotNullParameter(pendingIds, "pendingIds");
        Intrinsics.checkNotNullParameter(sync, "sync");
        this.session = session;
        this.ideas = ideas;
        this.pendingIds = pendingIds;
        this.sync = sync;
        this.appearance = appearance;
        this.device = device;
        this.ready = ready;
        this.loaded = loaded;
    }

    // Each set bit of mask keeps the value from state; when bit 0x40 is clear, ready becomes true.
    public static PadState copy(PadState state, Session session, List ideas, HashSet pendingIds, SyncState sync,
            Appearance appearance, DeviceSettings device, boolean loaded, int mask) {
        // Example: mask 0xFD (every bit but 0x02) keeps all fields from state except ideas, and
        // ready is also kept. Mask 0x02 takes all but ideas from the arguments and sets ready to
        // true.
        Session newSession = (mask & 1) != 0 ? state.session : session;
        List newIdeas = (mask & 2) != 0 ? state.ideas : ideas;
        Set newPendingIds = (mask & 4) != 0 ? state.pendingIds : pendingIds;
        SyncState newSync = (mask & 8) != 0 ? state.sync : sync;
        Appearance newAppearance = (mask & 0x10) != 0 ? state.appearance : appearance;
        DeviceSettings newDevice = (mask & 0x20) != 0 ? state.device : device;
        boolean newReady = (mask & 0x40) != 0 ? state.ready : true;
        boolean newLoaded = (mask & 0x80) != 0 ? state.loaded : loaded;
        // Checks run on the merged values, so a null argument is accepted when its mask bit keeps
        // the state's value. appearance and device must be non-null here, though the constructor
        // allows null.
        Intrinsics.checkNotNullParameter(newIdeas, "ideas");
        Intrinsics.checkNotNullParameter(newPendingIds, "pendingIds");
        Intrinsics.checkNotNullParameter(newSync, "sync");
        Intrinsics.checkNotNullParameter(newAppearance, "appearance");
        Intrinsics.checkNotNullParameter(newDevice, "device");
        return new PadState(newSession, newIdeas, newPendingIds, newSync, newAppearance, newDevice, newReady, newLoaded);
    }

    public final DeviceSettings getDevice() {
        return this.device;
    }

    /**
     * In private mode this returns a new list holding only ideas whose visibility is exactly
     * "public"; visibilities [public, private, public] give two ideas. Otherwise it returns the
     * stored list itself.
     */
    public final List<Idea> visibleIdeas() {
        boolean privateMode = this.appearance.privateMode;
        List<Idea> ideas = this.ideas;
        if (privateMode) {
            ArrayList<Idea> list = new ArrayList<>();
            for (Idea idea : ideas) {
                // areEqual tolerates a null visibility, and such an idea is simply left out.
                if (Intrinsics.areEqual(idea.visibility, "public")) {
                    list.add(idea);
                }
            }
            return list;
        }
        return ideas;
    }

    public final boolean isLoaded() {
        return this.loaded;
    }

    public final SyncState getSync() {
        return this.sync;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PadState)) {
            return false;
        }
        PadState padState = (PadState) obj;
        if (!Intrinsics.areEqual(this.session, padState.session)) {
            return false;
        }
        return this.ideas.equals(padState.ideas) && this.pendingIds.equals(padState.pendingIds) && this.sync == padState.sync && Intrinsics.areEqual(this.appearance, padState.appearance) && Intrinsics.areEqual(this.device, padState.device) && this.ready == padState.ready && this.loaded == padState.loaded;
    }

    public final int hashCode() {
        Session session = this.session;
        // Builds a 31-multiplier chain that starts from the session hash (0 when null) and folds
        // each field in declaration order, so equal snapshots hash equally.
        int sessionHash = (session == null ? 0 : session.hashCode()) * 31;
        int ideasHash = (this.ideas.hashCode() + sessionHash) * 31;
        int pendingHash = (this.pendingIds.hashCode() + ideasHash) * 31;
        int syncHash = (this.sync.hashCode() + pendingHash) * 31;
        int appearanceHash = (this.appearance.hashCode() + syncHash) * 31;
        int readyHash = ((this.device.hashCode() + appearanceHash) * 31 + Boolean.hashCode(this.ready)) * 31;
        return Boolean.hashCode(this.loaded) + readyHash;
    }

    public final String toString() {
        return "PadState(session=" + this.session + ", ideas=" + this.ideas + ", pendingIds=" + this.pendingIds + ", sync=" + this.sync + ", appearance=" + this.appearance + ", device=" + this.device + ", ready=" + this.ready + ", loaded=" + this.loaded + ")";
    }
}
