/*
 * Hooks the saved-state helper into its owner's lifecycle once. attach throws unless the owner
 * reports o_2.INITIALIZED, and it also throws on a second call. Otherwise it runs registry.call(),
 * then passes a new b.f_2 wrapping this object to the owner's g().a.
 */
package savedstate;

import android.os.Bundle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;

import app.dispatch.ActionRunner;

import app.savedstate.e_2;

import java.util.LinkedHashMap;

import ua.f_2;

public final class SavedStateAttacher {
    public Bundle savedState;
    public final e_2 owner;
    public final ActionRunner registry;

    public final f_2 pendingRestores;
    public final LinkedHashMap savedValues;
    public boolean allowRestore;
    public boolean restored;
    public boolean attached;

    public SavedStateAttacher(e_2 owner, ActionRunner registry) {
        this.owner = owner;
        this.registry = registry;
        this.pendingRestores = new f_2(27);
        this.savedValues = new LinkedHashMap();
        this.allowRestore = true;
    }

    public final void attach() {
        v_2 lifecycleOwner = this.owner;
        if (lifecycleOwner.g().d != o_2.INITIALIZED) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
        }
        if (this.attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        this.registry.call();
        lifecycleOwner.g().a(new b.f_2(2, this));
        // Set last: if either call above throws, attached stays false and attach can be called
        // again.
        this.attached = true;
    }
}
