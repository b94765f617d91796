package app.startup;

import android.content.Context;

import java.util.List;

/**
 * A component that {@link AppInitializer} creates after its dependencies.
 */
public interface Initializer {

    public abstract Object create(Context context);

    /**
     * Classes to create before this one. Must not be null; may be empty.
     */
    public abstract List getDependencies();
}
