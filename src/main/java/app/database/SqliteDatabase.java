/*
 * Closeable database contract that compiles statements, runs raw SQL, manages transactions,
 * updates rows and answers SqlQuery reads with a Cursor.
 */
package app.database;

import android.content.ContentValues;
import android.database.Cursor;

import app.function.SqliteStatement;

import java.io.Closeable;

import support.SqlQuery;

public interface SqliteDatabase extends Closeable {
    SqliteStatement compileStatement(String sql);

    void beginTransaction();

    void beginTransactionNonExclusive();

    boolean inTransaction();

    boolean isReadOnly();

    void execute(String sql);

    void executeWithArgs(Object[] bindArgs);

    void endTransaction();

    void setTransactionSuccessful();

    boolean isOpen();

    /**
     * Unlike isOpen, this is a check that returns nothing rather than a state to test.
     */
    void checkNotClosed();

    int updateWithArgs(ContentValues values, Object[] whereArgs);

    /**
     * Executes a SQL SELECT query and returns the cursor returned by
     * running the query.
     */
    Cursor query(SqlQuery sqLiteQuery);
}
