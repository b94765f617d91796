/*
 * The base for a database schema step from startVersion to endVersion, where a subclass must
 * override one of the two migrate methods. The connection variant forwards to the
 * SupportSQLiteDatabase variant only for one wrapped connection type and otherwise throws
 * NotImplementedError. The database variant always throws unless it is overridden.
 */
package app.db.migration;

import app.database.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

import sqlite.SQLiteConnection;

public abstract class Migration {
    public final int endVersion;
    public final int startVersion;

    public Migration(int i, int i2) {
        this.startVersion = i;
        this.endVersion = i2;
    }

    public void migrate(SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        if (!(connection instanceof x9.a_2)) {
            throw new kotlin.NotImplementedError("Migration functionality with a provided SQLiteDriver requires overriding the migrate(SQLiteConnection) function.");
        }
        migrate(((x9.a_2) connection).P);
    }

    public void migrate(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        throw new kotlin.NotImplementedError("Migration functionality with a SupportSQLiteDatabase (without a provided SQLiteDriver) requires overriding the migrate(SupportSQLiteDatabase) function.");
    }
}
