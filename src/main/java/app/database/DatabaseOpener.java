package app.database;

/**
 * The configuration arrives as an HttpExchange holding context, name and callback.
 */
public interface DatabaseOpener {
    /**
     * Creates an instance of {@link SupportOpenHelper} using the given configuration.
     *
     * @param configuration The configuration of the Open Helper used to instantiate
     *                      a {@link SupportOpenHelper}.
     * @return a SupportOpenHelper created using the provided configuration.
     */
    SupportOpenHelper open(HttpExchange configuration);
}
