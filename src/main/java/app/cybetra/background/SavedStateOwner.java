package app.cybetra.background;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.SavedStateRegistry;
import androidx.savedstate.SavedStateRegistryController;

/**
 * Gives a host that is not an Activity its own Lifecycle and SavedStateRegistry, which androidx
 * components look up through these two owner interfaces. The registry starts at INITIALIZED and
 * moves only when the holder drives it. performRestore on the controller must run before the
 * lifecycle reaches STARTED.
 */
public final class SavedStateOwner implements LifecycleOwner, SavedStateRegistryOwner {
	public static final SavedStateOwnerCompanion Companion = new SavedStateOwnerCompanion();
	public final LifecycleRegistry lifecycleRegistry;
	public final SavedStateRegistryController savedStateController;

	public SavedStateOwner() {
		this.lifecycleRegistry = new LifecycleRegistry(this);
		// The controller is bound to this owner and reads its lifecycle when attaching, so
		// lifecycleRegistry is assigned first.
		this.savedStateController = SavedStateRegistryController.Companion.create(this);
	}

	@Override
	public final SavedStateRegistry getSavedStateRegistry() {
		return this.savedStateController.getSavedStateRegistry();
	}

	@Override
	public final LifecycleRegistry getLifecycle() {
		return this.lifecycleRegistry;
	}
}
