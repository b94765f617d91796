package effects;

import androidx.compose.runtime.DisposableEffectResult;
import app.ads.IdeaRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * What an effect leaves behind when it leaves composition. Kind 7 (LifecycleCallback mode 0): the
 * idea that the effect marked as open on screen is let go, unless another one has taken its place.
 */
public final class DisposeAction implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object key;

    public DisposeAction(Object owner, Object key, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void dispose() {
        IdeaRepository repository = (IdeaRepository) this.owner;
        if (Intrinsics.areEqual(repository.getActiveIdeaId(), this.key)) {
            repository.setActiveIdeaId(null);
        }
    }
}
