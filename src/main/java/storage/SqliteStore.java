/*
 * Wraps one SQLite database behind a lock and a set of delete, insert, update, query and raw-SQL
 * operations. Every operation takes the shared lock, opens the database lazily through
 * SchemaHelper, runs its statement in a loop that retries on IllegalStateException, and on the
 * normal path closes the helper before returning, so no connection is kept between calls.
 * SQLException is logged when debugging is on and rethrown at once without retrying. Schema
 * creation and upgrades run inside SchemaHelper from the static statement arrays, each set inside
 * a single transaction.
 */
package storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import java.util.ArrayList;
import java.util.Hashtable;

import app.strings2.StringTable;

public final class SqliteStore {
    /**
     * Current handle; ensureOpen replaces it whenever it is null or no longer open, which is the
     * state after every close().
     */
    public SQLiteDatabase database;
    /**
     * Owns the database file and schema version; closing it also closes the handle held in
     * database.
     */
    public final SchemaHelper openHelper;
    /**
     * Gates every Log call; when false, failures are still retried or rethrown but nothing is
     * logged.
     */
    public final boolean debugLogging;
    /**
     * Makes the locked operations run one at a time; without it one call's close() could shut the
     * handle another call is still using.
     */
    public final Object lock = new Object();
    /**
     * Run after both the create and the upgrade statements, inside the same transaction as them.
     */
    public static final String[] postSchemaStatements = {StringTable.decode(11370), StringTable.decode(11371)};
    /**
     * Used only by onCreate, when the database file has no schema yet.
     */
    public static final String[] createStatements = {StringTable.decode(11372), StringTable.decode(11373),
            StringTable.decode(11374), StringTable.decode(11375),
            StringTable.decode(11376), StringTable.decode(11377)};
    /**
     * Run in full by onUpgrade for any older stored version, since the version numbers are not
     * consulted.
     */
    public static final String[] upgradeStatements = {StringTable.decode(11378), StringTable.decode(11379),
            StringTable.decode(11380), StringTable.decode(11381),
            StringTable.decode(11382), StringTable.decode(11383),
            StringTable.decode(11384), StringTable.decode(11385)};
    public SqliteStore(Context context, boolean debug) {
        debugLogging = debug;
        // Nothing is opened here: the helper creates or upgrades the file only when ensureOpen
        // first asks for a writable database, and 7 is the schema version compared with the stored
        // one to choose between onCreate and onUpgrade.
        openHelper = new SchemaHelper(context, StringTable.decode(11386), null, 7);
    }
    /**
     * Closes the helper and with it the open handle; the next operation reopens through
     * ensureOpen.
     */
    public final void close() {
        openHelper.close();
    }
    /**
     * Deletes rows matched on one column and returns the count from SQLiteDatabase.delete. The
     * column name is concatenated into the clause text, while value is bound as the single ?
     * argument, e.g. column status and value done put status in the SQL and bind done. On
     * IllegalStateException retries goes 3, 2, 1, 0, -1 and the loop stops at -1, so four attempts
     * are made; if all fail, the initial 0 is returned.
     */
    public int deleteByColumn(String table, String column, String value) {
        synchronized (lock) {
            boolean success = false;
            int retries = 3;
            int deleted = 0;
            do {
                try {
                    ensureOpen();
                    deleted = database.delete(table, column + StringTable.decode(11387) + "?", new String[]{value});
                    success = true;
                } catch (IllegalStateException e) {
                    if (debugLogging)
                        Log.w(StringTable.decode(11393), StringTable.decode(11394));
                    // Reopens the handle before the next attempt so a closed database is replaced.
                    ensureOpen();
                    retries--;
                } catch (SQLException e) {
                    if (debugLogging)
                        Log.e(StringTable.decode(11388), StringTable.decode(11389) + table + StringTable.decode(11390) + column
                                + StringTable.decode(11391) + value + StringTable.decode(11392)
                                + e.toString());
                    // Not retried: SQL errors go straight to the caller.
                    throw e;
                }
            } while (!success && retries >= 0);
            // Closing here means every operation pays the cost of reopening through ensureOpen on
            // its next call.
            close();
            return deleted;
        }
    }
    /**
     * Same retry and close pattern as deleteByColumn, but whereClause is used verbatim with no
     * bound arguments, so any values must already be written into it; a null clause deletes every
     * row.
     */
    public int deleteWhere(String table, String whereClause) {
        synchronized (lock) {
            boolean success = false;
            int retries = 3;
            int deleted = 0;
            do {
                try {
                    ensureOpen();
                    deleted = database.delete(table, whereClause, null);
                    success = true;
                } catch (IllegalStateException e) {
                    if (debugLogging)
                        Log.w(StringTable.decode(11399), StringTable.decode(11400));
                    ensureOpen();
                    retries--;
                } catch (SQLException e) {
                    if (debugLogging)
                        Log.e(StringTable.decode(11395), StringTable.decode(11396) + table + StringTable.decode(11397)
                                + whereClause + StringTable.decode(11398) + e.toString());
                    throw e;
                }
            } while (!success && retries >= 0);
            close();
            return deleted;
        }
    }
    /**
     * Runs one statement that returns no rows, with a fixed string from StringTable placed before
     * sql; with no return value, callers learn of failure only through a thrown SQLException.
     */
    public void execSql(String sql) {
        synchronized (lock) {
            boolean success = false;
            int retries = 3;
            do {
                try {
                    ensureOpen();
                    database.execSQL(StringTable.decode(11401) + sql);
                    success = true;
                } catch (IllegalStateException e) {
                    if (debugLogging)
                        Log.w(StringTable.decode(11405), StringTable.decode(11406));
                    ensureOpen();
                    retries--;
                } catch (SQLException e) {
                    if (debugLogging)
                        Log.e(StringTable.decode(11402), StringTable.decode(11403) + sql + StringTable.decode(11404)
                                + e.toString());
                    throw e;
                }
            } while (!success && retries >= 0);
            close();
        }
    }
    /**
     * Inserts one row and returns its row id. insertOrThrow reports constraint and other SQL
     * errors as SQLException instead of returning -1, so -1 comes back only when all four attempts
     * hit IllegalStateException.
     */
    public long insert(String table, ContentValues values) {
        synchronized (lock) {
            boolean success = false;
            int retries = 3;
            long rowId = -1L;
            do {
                try {
                    ensureOpen();
                    rowId = database.insertOrThrow(table, null, values);
                    success = true;
                } catch (IllegalStateException e) {
                    if (debugLogging)
                        Log.w(StringTable.decode(11411), StringTable.decode(11412));
                    ensureOpen();
                    retries--;
                } catch (SQLException e) {
                    if (debugLogging)
                        Log.e(StringTable.decode(11407), StringTable.decode(11408) + table + StringTable.decode(11409)
                                + values.toString() + StringTable.decode(11410) + e.toString());
                    throw e;
                }
            } while (!success && retries >= 0);
            close();
            return rowId;
        }
    }
    /**
     * Opens a writable database only when there is no handle or it has been closed. Each failed
     * open sleeps 100 ms and decrements retries from 10, and the loop continues while retries >=
     * 0, so up to 11 attempts and about 1.1 s of waiting are made. If every attempt fails, the
     * method returns normally and leaves database as it was.
     */
    public final void ensureOpen() throws SQLException {
        if (database == null || !database.isOpen()) {
            int retries = 10;
            boolean opened = false;
            do {
                // an interrupted sleep is swallowed and the attempt is repeated without counting it
                try {
                    try {
                        // The first successful call is where SchemaHelper.onCreate or onUpgrade
                        // runs, so schema errors surface here and are caught and retried like any
                        // other open failure.
                        database = openHelper.getWritableDatabase();
                        opened = true;
                    } catch (Exception e) {
                        Thread.sleep(100L);
                        if (debugLogging)
                            Log.i(StringTable.decode(11413), StringTable.decode(11414));
                        retries--;
                    }
                } catch (Exception e) {
                }
            } while (!opened && retries >= 0);
        }
    }
    /**
     * Runs a query and copies the result into a list with one Hashtable per row, keyed by column
     * name, every value read as a string. The debug log shows the built SQL with ? placeholders
     * only, since selectionArgs are not part of buildQueryString.
     */
    public ArrayList<Hashtable<String, String>> query(boolean distinct, String table, String[] columns,
            String selection, String[] selectionArgs,
            String groupBy, String having, String orderBy,
            String limit) {
        synchronized (lock) {
            if (debugLogging)
                Log.i(StringTable.decode(11415), SQLiteQueryBuilder.buildQueryString(distinct, table, columns,
                        selection, groupBy, having, orderBy, limit));
            boolean success = false;
            int retries = 3;
            Cursor cursor = null;
            do {
                try {
                    ensureOpen();
                    cursor = database.query(distinct, table, columns, selection,
                            selectionArgs, groupBy, having, orderBy, limit);
                    success = true;
                } catch (IllegalStateException e) {
                    if (debugLogging)
                        Log.w(StringTable.decode(11419), StringTable.decode(11420));
                    ensureOpen();
                    retries--;
                } catch (SQLException e) {
                    if (debugLogging)
                        Log.e(StringTable.decode(11416), StringTable.decode(11417) + table + StringTable.decode(11418)
                                + e.toString());
                    throw e;
                }
            } while (!success && retries >= 0);
            // The cursor is read completely and closed before close() shuts the database it reads
            // from.
            String[] colNames = cursor.getColumnNames();
            int columnCount = colNames.length;
            ArrayList<Hashtable<String, String>> results = new ArrayList<>();
            try {
                if (cursor.moveToFirst()) {
                    do {
                        Hashtable<String, String> row = new Hashtable<>();
                        for (int i = 0; i < columnCount; i++) {
                            // NULL columns are left out of the row map, as Hashtable rejects null
                            // values; e.g. id=5 and name=NULL give {id="5"}, so callers must read
                            // a missing key as NULL.
                            if (!cursor.isNull(i))
                                row.put(colNames[i], cursor.getString(i));
                        }
                        // A row is added even when every column was NULL, giving an empty map.
                        results.add(row);
                    } while (cursor.moveToNext());
                }
            } finally {
                cursor.close();
            }
            close();
            return results;
        }
    }
    /**
     * Deletes from table using a fixed where clause from StringTable with no bound arguments and
     * returns the affected count; retry, logging and closing follow deleteByColumn.
     */
    public int deleteAll(String table) {
        synchronized (lock) {
            boolean success = false;
            int retries = 3;
            int deleted = 0;
            do {
                try {
                    ensureOpen();
                    deleted = database.delete(table, StringTable.decode(11421), null);
                    success = true;
                } catch (IllegalStateException e) {
                    if (debugLogging)
                        Log.w(StringTable.decode(11425), StringTable.decode(11426));
                    ensureOpen();
                    retries--;
                } catch (SQLException e) {
                    if (debugLogging)
                        Log.e(StringTable.decode(11422), StringTable.decode(11423) + table + StringTable.decode(11424)
                                + e.toString());
                    throw e;
                }
            } while (!success && retries >= 0);
            close();
            return deleted;
        }
    }
    /**
     * Updates by key through updateRows with updateAll false. It declares Exception although the
     * delegate throws only unchecked exceptions, so callers must still catch or declare it.
     */
    public int updateByKey(String table, String keyColumn, ContentValues values) throws Exception {
        return updateRows(table, keyColumn, values, false);
    }
    /**
     * Returns the number of rows changed, or -1 if all four attempts hit IllegalStateException.
     * With updateAll false the match value is read from values itself, so values must contain
     * keyColumn: for keyColumn id and values {id=7, name=x}, rows selected by id against the bound
     * argument "7" get name=x and have id written again as 7. With updateAll true every row in the
     * table receives values, key included.
     */
    public int updateRows(String table, String keyColumn, ContentValues values, boolean updateAll) {
        synchronized (lock) {
            boolean success = false;
            int retries = 3;
            int updated = -1;
            do {
                try {
                    ensureOpen();
                    if (!updateAll)
                        updated = database.update(table, values, keyColumn + StringTable.decode(11427)
                                + "?", new String[]{values.getAsString(keyColumn)});
                    else
                        updated = database.update(table, values, null, null);
                    success = true;
                } catch (IllegalStateException e) {
                    if (debugLogging)
                        Log.w(StringTable.decode(11432), StringTable.decode(11433));
                    ensureOpen();
                    retries--;
                } catch (SQLException e) {
                    if (debugLogging)
                        Log.e(StringTable.decode(11428), StringTable.decode(11429) + table + StringTable.decode(11430)
                                + values.toString() + StringTable.decode(11431) + e.toString());
                    throw e;
                }
            } while (!success && retries >= 0);
            close();
            return updated;
        }
    }
    /**
     * Applies values to rows matched by whereClause, used verbatim with no bound arguments; a null
     * clause updates every row. Returns the changed count, or -1 after four IllegalStateException
     * failures.
     */
    public int updateWhere(String table, String whereClause, ContentValues values) {
        synchronized (lock) {
            boolean success = false;
            int retries = 3;
            int updated = -1;
            do {
                try {
                    ensureOpen();
                    updated = database.update(table, values, whereClause, null);
                    success = true;
                } catch (IllegalStateException e) {
                    if (debugLogging)
                        Log.w(StringTable.decode(11438), StringTable.decode(11439));
                    ensureOpen();
                    retries--;
                } catch (SQLException e) {
                    if (debugLogging)
                        Log.e(StringTable.decode(11434), StringTable.decode(11435) + table + StringTable.decode(11436)
                                + values.toString() + StringTable.decode(11437) + e.toString());
                    throw e;
                }
            } while (!success && retries >= 0);
            close();
            return updated;
        }
    }
    /**
     * SQLiteOpenHelper subclass that builds or migrates the schema from the outer class's static
     * statement arrays.
     */
    public static final class SchemaHelper extends SQLiteOpenHelper {
        public SchemaHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, factory, version);
        }

        /**
         * Runs statements in array order and skips blank or whitespace-only entries, so an empty
         * slot is harmless; the first failing statement throws and stops the rest.
         */
        public static void executeStatements(SQLiteDatabase db, String[] statements) {
            for (String statement : statements) {
                if (statement.trim().length() > 0)
                    db.execSQL(statement);
            }
        }
        /**
         * All create statements and the post-schema statements commit together; if any throws,
         * setTransactionSuccessful is never reached and endTransaction rolls everything back.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            db.beginTransaction();
            try {
                executeStatements(db, createStatements);
                executeStatements(db, postSchemaStatements);
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                throw e;
            } finally {
                db.endTransaction();
            }
        }
        /**
         * Ignores oldVersion and newVersion: an upgrade from any older version runs the whole
         * upgradeStatements list and then postSchemaStatements in one transaction, so those
         * statements must work on whichever earlier schema is on disk.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.beginTransaction();
            try {
                executeStatements(db, upgradeStatements);
                executeStatements(db, postSchemaStatements);
                db.setTransactionSuccessful();
            } catch (SQLException e) {
                throw e;
            } finally {
                db.endTransaction();
            }
        }
    }
}
