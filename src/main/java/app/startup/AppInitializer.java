/*
 * Creates app components in dependency order, each only once. discoverAndInit registers every
 * metadata key whose value matches the androidx_startup string resource and whose class implements
 * Initializer, then hands each one to initComponent. initComponent builds the component by
 * reflection and creates its dependencies first, depth-first. Results are cached in initialized,
 * and a per-run stack set catches cycles. getInstance keeps one shared instance, created under
 * LOCK with double-checked locking.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import app.cybetra.R;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Creates app components, each only once and after the components it depends on.
 */
public final class AppInitializer {

    /**
     * Guards only the creation of sInstance in getInstance.
     */
    public static final Object LOCK;

    /**
     * Volatile so that the unlocked first check in getInstance sees either null or a fully built
     * instance.
     */
    public static volatile AppInitializer sInstance;

    /**
     * Holds the application context, not the caller's context, so the shared instance outlives any
     * one screen.
     */
    public final Context context;

    /**
     * Maps each component class to the object its create returned, so later requests return the
     * same object.
     */
    public final HashMap initialized;

    /**
     * A set, so a class listed under several keys is registered once. Its iteration order decides
     * which components start first.
     */
    public final HashSet discoveredComponents;

    static {
        LOCK = new Object();
    }

    public AppInitializer(Context context) {
        super();
        this.context = context.getApplicationContext();
        this.discoveredComponents = new HashSet<>();
        this.initialized = new HashMap<>();
    }

    public static AppInitializer getInstance(Context context) {
        // The check is repeated inside the lock, because two threads can both pass the first check
        // before either creates the instance.
        if (AppInitializer.sInstance == null) {
            synchronized (AppInitializer.LOCK) {
                if (AppInitializer.sInstance == null) {
                    AppInitializer.sInstance = new AppInitializer(context);
                }
            }
        }
        return AppInitializer.sInstance;
    }

    /**
     * Registers every key of the metadata whose value is the androidx_startup string and
     * which names an {@link Initializer} class, then initializes all registered components.
     */
    public final void discoverAndInit(Bundle metadata) {
        // Metadata values are compared against this resource string; keys whose value differs are
        // skipped without loading any class.
        String string = this.context.getString(R.string.androidx_startup);
        // With null metadata nothing is registered or initialized.
        if (metadata != null) {
            try {
                // One stack is shared across the whole run. Each component is removed from it when
                // it finishes, so it holds only the current dependency path.
                HashSet stack = new HashSet<>();
                Iterator<String> iterator = metadata.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    if (string.equals(metadata.getString(key, null))) {
                        // A key naming a class that cannot be loaded raises
                        // ClassNotFoundException, which is rethrown as StartupException.
                        Class component = Class.forName(key);
                        // Loaded classes that do not implement Initializer are ignored.
                        if (Initializer.class.isAssignableFrom(component)) {
                            this.discoveredComponents.add(component);
                        }
                    }
                }
                // Components that were already created as another component's dependency come back
                // from the cache instead of being built again.
                for (Class component : (HashSet<Class>) this.discoveredComponents) {
                    initComponent(component, stack);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final Object initComponent(Class componentClass, HashSet stack) {
        HashMap initialized = this.initialized;
        boolean tracing = androidx.tracing.Trace.isEnabled();
        Object result;
        try {
            if (tracing) {
                Trace.beginSection(a.a_2.R(componentClass.getSimpleName()));
            }
            // Checked before the cache, so a class on the current path always fails. For example,
            // if A depends on B and B on A, the stack grows to {A, B}, and B's request for A
            // throws here. Each caller's catch then wraps that exception in StartupException.
            if (stack.contains(componentClass)) {
                String name = "Cannot initialize %s. Cycle detected.";
                Object[] stringArgs = new Object[]{componentClass.getName()};
                IllegalStateException exc = new IllegalStateException(String.format(name, stringArgs));
                throw exc;
            }
            if (!initialized.containsKey(componentClass)) {
                stack.add(componentClass);
                try {
                    Class[] constructorParams = null;
                    // The class needs a declared no-argument constructor; the null arrays mean no
                    // parameter types and no arguments.
                    Constructor constructor = componentClass.getDeclaredConstructor(constructorParams);
                    Object[] constructorArgs = null;
                    Initializer initializer = (Initializer) constructor.newInstance(constructorArgs);
                    List dependencies = initializer.getDependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class classObj : (List<Class>) dependencies) {
                            // Dependencies already in the cache are skipped; the others are
                            // created recursively on the same stack.
                            if (initialized.containsKey(classObj)) continue;
                            initComponent(classObj, stack);
                        }
                    }
                    // create runs only after every dependency has returned, and it receives the
                    // application context.
                    result = initializer.create(this.context);
                    // The class leaves the path before it is cached, so a later request from
                    // another branch hits the cache rather than the cycle check.
                    stack.remove(componentClass);
                    initialized.put(componentClass, result);
                } catch (Throwable throwable) {
                    // Any failure here is wrapped again, including one from a dependency, so a
                    // deep failure arrives as nested StartupExceptions.
                    throw new StartupException(throwable);
                }
            } else {
                // A class that is already initialized returns its cached object and does not touch
                // the stack.
                result = initialized.get(componentClass);
            }
        } finally {
            Trace.endSection();
        }
        return result;
    }
}
