package app.database;

import java.io.Closeable;

/**
 * An open helper that provides a {@link SqliteDatabase}.
 */
public interface SupportOpenHelper extends Closeable {
    /**
     * Returns the name of the database.
     */
    String getDatabaseName();

    /**
     * Enables or disables the use of write-ahead logging for the database.
     */
    void setWriteAheadLoggingEnabled(boolean enabled);

    /**
     * Returns the database used for reading and writing.
     */
    SqliteDatabase getDatabase();
}
