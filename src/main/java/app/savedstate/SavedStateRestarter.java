/*
 * Stores a set of class names in the saved-state registry under a fixed key, turning the set into
 * a string list inside a bundle when a() is called.
 */
package app.savedstate;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import app.savedstate.d_2;

public final class SavedStateRestarter implements d_2 {

    public final LinkedHashSet classesToRestore;

    public SavedStateRestarter(androidx.savedstate.SavedStateRegistry registry) {
        this.classesToRestore = new LinkedHashSet<>();
        // The registry rejects a second provider under the same key, so each registry takes only
        // one such object.
        registry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle a() {
        Bundle bundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[0]);
        LinkedHashSet<String> linkedHashSet = this.classesToRestore;
        // Copying into a list keeps the set's insertion order.
        List list = kotlin.collections.CollectionsKt.toList(linkedHashSet);
        // Reuse the copied list when it already is an ArrayList.
        bundle.putStringArrayList("classes_to_restore", list instanceof ArrayList ? (ArrayList) list : new ArrayList(list));
        return bundle;
    }
}
