package app.dispatch;

// import androidx.lifecycle.LifecycleOwner;

// import animation.ContentRegistry;

// import callbacks.Registration;

// import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.Map;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;

import androidx.compose.runtime.DisposableEffectResult;

// import snapshots.EventRegistry;

// import watch.LifecycleWatcher;

/**
 * Cleanup run when an effect leaves composition; kind chooses which of three teardown paths runs.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object state;

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0:
                RememberedSavedState rememberedSavedState = (RememberedSavedState) this.owner;
                // The entry is removed from the cache even when it belongs to another holder.
                Object e = rememberedSavedState.cache.remove(this.key);
                SaveableStateRegistryWrapper takePlaybackTask = (SaveableStateRegistryWrapper) this.state;
                // Only the holder still registered for this key writes its state back.
                if (e == takePlaybackTask) {
                    Map value = rememberedSavedState.map;
                    Object obj = this.key;
                    Map map = takePlaybackTask.performSave();
                    // An empty collected state removes the key, so the map never keeps an empty
                    // entry.
                    if (map.isEmpty()) {
                        value.remove(obj);
                        return;
                    } else {
                        value.put(obj, map);
                        return;
                    }
                }
                return;
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ((LifecycleOwner) this.owner).getLifecycle().removeObserver((LifecycleWatcher) this.key);
                Registration registration = (Registration) ((ObjectRef) this.state).element;
                if (registration == null) {
                    return;
                }
                registration.unregister();
                return;
                */
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                EventRegistry eventRegistry = (EventRegistry) this.owner;
                Object obj2 = this.key;
                // The same key is removed from both registries.
                eventRegistry.remove(obj2);
                ((ContentRegistry) this.state).entries.remove(obj2);
                return;
                */
        }
    }

    public DisposeAction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.owner = obj;
        this.key = obj2;
        this.state = obj3;
    }
}
