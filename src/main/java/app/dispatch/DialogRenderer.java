package app.dispatch;

import kotlin.jvm.functions.Function1;

/**
 * The effect that RememberedSavedState.render remembers per key (kind 0): when it enters the
 * composition it takes the key's saved map out of the holder's map, registers the live registry in
 * the cache, and returns the cleanup (DisposeAction kind 0) that writes the registry's state back.
 */
public final class DialogRenderer implements Function1 {
    public final Object owner;
    public final Object key;
    public final Object holder;
    public final int kind;

    public DialogRenderer(Object owner, Object key, Object holder, int kind) {
        this.owner = owner;
        this.key = key;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        RememberedSavedState state = (RememberedSavedState) this.owner;
        // Two providers under one key would overwrite each other's state.
        if (state.cache.containsKey(this.key)) {
            throw new IllegalArgumentException("Key " + this.key + " was used multiple times ");
        }
        state.map.remove(this.key);
        state.cache.set(this.key, this.holder);
        return new DisposeAction(state, this.key, this.holder, 0);
    }
}
