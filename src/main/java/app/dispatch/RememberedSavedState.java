/*
 * Keeps saved state for a set of keyed child contents. map holds each key's last saved values.
 * render gives the content under a key its own SaveableStateRegistry, restored from map and
 * offered through both the saveable-registry local and the saved-state-owner local. SAVER persists
 * the whole object, and LambdaDispatcher3 kind 0 rebuilds it from the map. DisposeAction kind 0 is
 * the matching cleanup: it removes the key from cache and writes the holder's saved map back into
 * map, or drops the entry when that map is empty.
 */
package app.dispatch;

import kotlin.Unit;

import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;

import androidx.compose.runtime.ProvidedValue;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;

import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

public final class RememberedSavedState implements ContentSlot {
    public static final Saver SAVER;
    public SaveableStateRegistry parentRegistry;
    /**
     * Saved values per key; read only when a key's registry is first created.
     */
    public final Map map;
    /**
     * DisposeAction kind 0 removes a key from here and saves state only if the entry it removed is
     * the holder it was given.
     */
    public final MutableScatterMap cache;
    public final LambdaDispatcher2 validator;

    static {
        UiBlocks saverDispatcher = new UiBlocks(0);
        LambdaDispatcher3 lambdaDispatcher3 = new LambdaDispatcher3(0);
        SAVER = SaverKt.Saver(saverDispatcher, lambdaDispatcher3);
    }

    public RememberedSavedState(Map map) {
        this.map = map;
        long[] emptyGroup = ScatterMapKt.EmptyGroup;
        this.cache = ScatterMapKt.mutableScatterMapOf();
        // Serves as the canBeSaved check, both for keys and for every child registry.
        this.validator = new LambdaDispatcher2(0, this);
    }

    @Override
    public final void render(Object key, Function2 content, Composer $composer, int $changed) {
        $composer.startRestartGroup(533563200);
        int flags;
        // Each parameter owns a bit slot. With no caller info, changed() sets 4 for a new key or 2
        // for the same key; content and this use 32/16 and 256/128 the same way.
        if (($changed & 6) == 0) {
            flags = (($composer.changed(key) ? 4 : 2) | $changed);
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= $composer.changed(content) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            flags |= $composer.changed(this) ? 256 : 128;
        }
        // If key, content and this all read as unchanged, flags holds 2+16+128 = 146, and the body
        // is skipped unless bit 1 forces it.
        if ($composer.shouldExecute((flags & 147) != 146, flags & 1)) {
            // Keying the group by key keeps each key's remembered holder separate, so a new key
            // gets a fresh registry instead of another key's.
            $composer.startReusableGroup(207, key);
            Object value = $composer.rememberedValue();
            Object emptyComposerSlot = Composer.Companion.getEmpty();
            if (value == emptyComposerSlot) {
                LambdaDispatcher2 validator = this.validator;
                // Rejects a key the validator cannot save, because the key is also used to store
                // its state in map.
                if (!((Boolean) validator.invoke(key)).booleanValue()) {
                    String message = ("Type of the key " + key
                            + " is not supported. On Android you can only use types which can be stored inside the Bundle.")
                            .toString();
                    throw new IllegalArgumentException(message);
                }
                Map saved = (Map) this.map.get(key);
                ProvidableCompositionLocal localSlot = SaveableStateRegistryKt.getLocalSaveableStateRegistry();
                // The registry starts from the key's saved map, which is null when nothing was
                // stored under that key.
                SaveableStateRegistry overlayState = SaveableStateRegistryKt.SaveableStateRegistry(saved, (Function1) validator);
                SaveableStateRegistryWrapper created = new SaveableStateRegistryWrapper(overlayState);
                $composer.updateRememberedValue(created);
                value = created;
            }
            ProvidedValue[] provided = new ProvidedValue[2];
            SaveableStateRegistryWrapper holder = (SaveableStateRegistryWrapper) value;
            provided[0] = SaveableStateRegistryKt.getLocalSaveableStateRegistry().provides(holder);
            provided[1] = LocalSavedStateRegistryOwnerKt.getLocalSavedStateRegistryOwner().provides(holder);
            CompositionLocalKt.CompositionLocalProvider(provided, content, $composer, (flags & 112) | 8);
            // A new effect object is remembered when this, key or holder changes, or when the slot
            // is still empty.
            boolean invalid = $composer.changed(this) | $composer.changed(key) | $composer.changed(holder);
            Object effect = $composer.rememberedValue();
            if (invalid || effect == emptyComposerSlot) {
                effect = new DialogRenderer(this, key, holder, 0);
                $composer.updateRememberedValue(effect);
            }
            // With Unit as its only key, the effect does not restart on recomposition; its dispose
            // runs when this keyed group leaves the composition.
            EffectsKt.DisposableEffect(Unit.INSTANCE, (Function1) effect, $composer, 6);
            // Closes the reusable group that was opened for the key.
            $composer.endReusableGroup();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // Recomposition re-enters through ComposeRestartLambda kind 0, which calls render
            // again with the same key and content, and with $changed updated with bit 1 set.
            scope.updateScope(new ComposeRestartLambda(this, key, content, $changed, 0));
        }
    }
}
