package app.database;

/**
 * An open helper that wraps another one and hands it out (the second interface of the two
 * abstract bases in app.reaction.base, which declare no members of their own).
 */
public interface DelegatingOpenHelper {
    /**
     * Returns the wrapped open helper.
     */
    SupportOpenHelper getDelegate();
}
