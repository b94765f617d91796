package app.cybetra.background;

import androidx.lifecycle.v_2;
import androidx.lifecycle.x_2;
import app.dispatch.ActionRunner;
import app.savedstate.SavedStateRegistryOwner;
import launcher.PermissionLauncher;
import savedstate.SavedStateAttacher;

/**
 * This owns a lifecycle registry and a saved-state controller that are not tied to any Activity.
 */
public final class SavedStateOwner implements v_2, SavedStateRegistryOwner {
	public static final SavedStateOwnerCompanion Companion = new SavedStateOwnerCompanion();
	public final x_2 lifecycleRegistry;
	public final PermissionLauncher savedStateController;

	public SavedStateOwner() {
		this.lifecycleRegistry = new x_2(this, true);
		this.savedStateController = new PermissionLauncher(new SavedStateAttacher(this, new ActionRunner(5, this)), 7);
	}

	@Override
	public final PermissionLauncher getSavedStateRegistry() {
		// The registry is read from the controller and cast to the declared return type. The cast
		// fails if that field holds another type.
		return (PermissionLauncher) this.savedStateController.savedStateRegistry;
	}

	@Override
	public final x_2 g() {
		return this.lifecycleRegistry;
	}
}
