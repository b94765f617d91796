package app.savedstate;

import androidx.lifecycle.v_2;

/**
 * Gives access to the a1.a_2 registry that SavedStateRestarter's constructor takes.
 */
public interface SavedStateRegistryOwner extends v_2 {
    a1.a_2 getSavedStateRegistry();
}
