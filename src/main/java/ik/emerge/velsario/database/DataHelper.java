package ik.emerge.velsario.database;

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

/**
 * Wraps a SQLiteOpenHelper so every query runs under one lock, opens the database on demand,
 * retries on IllegalStateException and closes the helper afterwards.
 */
public class DataHelper {
    private static final int MAX_QUERY_RETRY = 0;
    public static final String DATABASE_NAME = null;
    public final static int DATABASE_VERSION = 0;
    public Context context;
    private boolean debug_mode;
    /**
     * Every query method locks on this object, so all calls through one instance run one at a
     * time; separate instances each have their own lock.
     */
    private final Object db_lock = new Object();

    public SQLiteDatabase db;
    public OpenHelper openHelper;

    static {
        // Must run before the script arrays below are filled.
        StringTable.load(DataHelper.class, 333);
    }

    public DataHelper(Context context, boolean debug_mode) {
        this.context = context;
        this.debug_mode = debug_mode;
        openHelper = new OpenHelper(this.context);
    }

    private static final String[] create_script = {
            StringTable.get(2920),
            StringTable.get(2921)
    };

    private static final String[] clear_old_tables_script = {
            StringTable.get(2922),
            StringTable.get(2923),
            StringTable.get(2924),
            StringTable.get(2925),
            StringTable.get(2926),
            StringTable.get(2927)
    };

    private static final String[] clear_script = {
            StringTable.get(2928),
            StringTable.get(2929),

            StringTable.get(2930),
            StringTable.get(2931),

            StringTable.get(2932),
            StringTable.get(2933),

            StringTable.get(2934),
            StringTable.get(2935)
    };

    /**
     * Version 7 is passed to the superclass, so onUpgrade runs when a stored database has a lower
     * version number.
     */
    public static class OpenHelper extends SQLiteOpenHelper {
        OpenHelper(Context context) {
            super(context, StringTable.get(69731), null, 7);
        }

        /*
         * This method is only called once when the database is created for the first time. used for the initial database
         * setup.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // One transaction around both scripts means that if any statement fails, the whole
            // setup rolls back rather than leaving some tables dropped and others missing.
            db.beginTransaction();
            try {
                // Clear old tables.
                execMultipleSQL(db, clear_old_tables_script);

                // Create all the new tables.
                execMultipleSQL(db, create_script);

                db.setTransactionSuccessful();
            } catch (SQLException e) {
                // The exception is rethrown so the caller sees the failure; the finally block
                // still ends the transaction, which rolls it back because it was never marked
                // successful.
                throw e;
            } finally {
                db.endTransaction();
            }
        }

        /**
         * On upgrade, oldVersion and newVersion are ignored: every table is cleared and created
         * again, so locally stored rows do not survive a version change.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            db.beginTransaction();
            try {

                // Clear old data.
                execMultipleSQL(db, clear_script);

                // Recreate all the tables.
                execMultipleSQL(db, create_script);

                db.setTransactionSuccessful();
            } catch (SQLException e) {
                throw e;
            } finally {
                db.endTransaction();
            }
        }

        /**
         * Entries that are blank after trimming are skipped, so a script array may hold empty
         * strings.
         */
        private void execMultipleSQL(SQLiteDatabase db, String[] sql) {
            for (String s : sql) {
                if (s.trim().length() > 0) {
                    db.execSQL(s);
                }
            }
        }
    }

    /**
     * Returns at once if the current handle is still open; otherwise it tries getWritableDatabase
     * up to 11 times with a 100 ms pause between tries.
     */
    private DataHelper open() throws SQLException {
        if (db != null && db.isOpen()) {
            return this;
        }

        // The loop runs while attempts >= 0, so 10 here allows 11 failed tries in total before it
        // gives up.
        int attempts = 10;
        boolean complete = false;

        do {
            try {
                db = openHelper.getWritableDatabase();
                complete = true;
            } catch (Exception e) {
                try {
                    Thread.sleep(100);
                } catch (Exception e1) {
                    // An interrupted wait retries without counting as an attempt.
                    continue;
                }
                if (debug_mode) {
                    Log.i(StringTable.get(2936), StringTable.get(2937));
                }
                attempts--;
            }
        } while (!complete && attempts >= 0);

        // If every attempt fails, db is left as it was, which may be null or closed, and the
        // caller's next db call fails.
        return this;
    }

    /**
     * Closing the helper closes the shared db handle, so each query method reopens it through
     * open() on its next call.
     */
    private void close() {
        openHelper.close();
    }

    /**
     * **************************************************** DATABASE QUERIES ****************************************************
     */
    public long insert(String table, ContentValues map) {
        // With attempts at 3 and the loop running while attempts >= 0, an IllegalStateException
        // can be retried up to four times before giving up.
        synchronized (db_lock) {
            boolean complete = false;
            int attempts = 3;
            long result = -1L;

            // Loop that repeats the query if a DB lock occurs.
            do {
                try {
                    // Open the database.
                    open();

                    // Perform the insert operation.
                    result = db.insertOrThrow(table, null, map);
                    complete = true;
                } catch (IllegalStateException e) {
                    // Reopen the database and retry.
                    if (debug_mode) {
                        Log.w(StringTable.get(2962), StringTable.get(2963));
                    }
                    // open() returns early if db still reports open, so this reopen only helps
                    // when the handle was actually closed.
                    open();
                    attempts--;
                } catch (SQLException e) {
                    // Some other database error has occurred with the query. Alert the developer.
                    if (debug_mode) {
                        Log.e(StringTable.get(2958), StringTable.get(2959) + table + StringTable.get(2960) + map.toString() + StringTable.get(2961) + e.toString());
                    }
                    // Any SQLException is rethrown without retrying, and close() below is then
                    // skipped.
                    throw e;
                }
            } while (!complete && attempts >= 0);

            // Close the db
            close();

            // Return the insert result.
            return result;
        }
    }

    /**
     * Delegates with update_all false, so only rows whose update_field_name equals the map's value
     * for that field are updated.
     */
    public int update(String table, String update_field_name, ContentValues map) throws Exception {
        return update(table, update_field_name, map, false);
    }

    public int update(String table, String update_field_name, ContentValues map, boolean update_all) {
        synchronized (db_lock) {
            boolean complete = false;
            int attempts = 3;
            int result = -1;

            // Loop that repeats the query if a DB lock occurs.
            do {
                try {
                    // Open the database.
                    open();

                    // Perform the update operation.
                    // Update all records.
                    if (update_all) {
                        result = db.update(table, map, null, null);
                    }
                    // Update a single record.
                    else {
                        // The key value is bound as an argument rather than appended into the
                        // WHERE text; a missing key in map leaves a null at the end of the clause.
                        String where_statement = update_field_name + StringTable.get(2976);
                        String key_value = map.getAsString(update_field_name);
                        where_statement += key_value == null ? key_value : "?";

                        // Result >=0
                        result = db.update(table, map, where_statement, key_value == null ? null : new String[]{key_value});
                    }
                    complete = true;
                } catch (IllegalStateException e) {
                    // Reopen the database and retry.
                    if (debug_mode) {
                        Log.w(StringTable.get(2981), StringTable.get(2982));
                    }
                    open();
                    attempts--;
                } catch (SQLException e) {
                    // Some other database error has occurred with the query. Alert the developer.
                    if (debug_mode) {
                        Log.e(StringTable.get(2977), StringTable.get(2978) + table + StringTable.get(2979) + map.toString() + StringTable.get(2980) + e.toString());
                    }
                    throw e;
                }
            } while (!complete && attempts >= 0);

            // Close the db
            close();

            // Return the number of rows affected.
            return result;
        }
    }

    /**
     * The where text goes to SQLite as given, with no selection arguments bound; a null where
     * updates every row.
     */
    public int updateWhere(String table, String where, ContentValues map) {
        // Loop that repeats the query if a DB lock occurs.
        synchronized (db_lock) {
            int result = -1;
            int attempts = 3;
            boolean complete = false;
            do {
                try {
                    // Open the database.
                    open();

                    // Perform the update operation.
                    result = db.update(table, map, where, null);
                    complete = true;
                } catch (IllegalStateException e) {
                    // Reopen the database and retry.
                    if (debug_mode) {
                        Log.w(StringTable.get(2987), StringTable.get(2988));
                    }
                    open();
                    attempts--;
                } catch (SQLException e) {
                    // Some other database error has occurred with the query. Alert the developer.
                    if (debug_mode) {
                        Log.e(StringTable.get(2983), StringTable.get(2984) + table + StringTable.get(2985) + map.toString() + StringTable.get(2986) + e.toString());
                    }
                    throw e;
                }
            } while (!complete && attempts >= 0);

            // Close the db
            close();

            // Return the number of rows affected.
            return result;
        }
    }


    /**
     * The id value is appended into the WHERE text instead of being bound, so a text id must
     * already be quoted by the caller.
     */
    public int deleteSingle(String table, String primary_id_field_name, String primary_id_field_value) {
        synchronized (db_lock) {
            boolean complete = false;
            int attempts = 3;
            int result = 0;

            // Loop that repeats the query if a DB lock occurs.
            do {
                try {
                    // Open the database.
                    open();

                    // Perform the delete operation.
                    String where_statement = primary_id_field_name + StringTable.get(2938) + primary_id_field_value;
                    // The result stays 0 if every retry fails, which looks the same as a delete
                    // that matched no rows.
                    result = db.delete(table, where_statement, null);
                    complete = true;
                } catch (IllegalStateException e) {
                    // Reopen the database and retry.
                    if (debug_mode) {
                        Log.w(StringTable.get(2944), StringTable.get(2945));
                    }
                    open();
                    attempts--;
                } catch (SQLException e) {
                    // Some other database error has occurred with the query. Alert the developer.
                    if (debug_mode) {
                        Log.e(StringTable.get(2939), StringTable.get(2940) + table + StringTable.get(2941) + primary_id_field_name + StringTable.get(2942) + primary_id_field_value + StringTable.get(2943) + e.toString());
                    }
                    throw e;
                }
            } while (!complete && attempts >= 0);

            // Close the db
            close();

            // Return the number of rows deleted.
            return result;
        }
    }

    /**
     * The where text is passed as given; with a null where, SQLiteDatabase.delete removes every
     * row and reports the count.
     */
    public int deleteWhere(String table, String where) {
        synchronized (db_lock) {
            boolean complete = false;
            int attempts = 3;
            int result = 0;

            // Loop that repeats the query if a DB lock occurs.
            do {
                try {
                    // Open the database.
                    open();

                    // Perform the delete operation.
                    result = db.delete(table, where, null);
                    complete = true;
                } catch (IllegalStateException e) {
                    // Reopen the database and retry.
                    if (debug_mode) {
                        Log.w(StringTable.get(2950), StringTable.get(2951));
                    }
                    open();
                    attempts--;
                } catch (SQLException e) {
                    // Some other database error has occurred with the query. Alert the developer.
                    if (debug_mode) {
                        Log.e(StringTable.get(2946), StringTable.get(2947) + table + StringTable.get(2948) + where + StringTable.get(2949) + e.toString());
                    }
                    throw e;
                }
            } while (!complete && attempts >= 0);

            // Close the db
            close();

            // Return the number of rows deleted.
            return result;
        }
    }

    /**
     * The count is declared outside the lock, but the delete runs inside it, and the value is
     * returned after the lock is released.
     */
    public int truncateTable(String table) {
        int rowsDeleted = 0;

        synchronized (db_lock) {
            boolean complete = false;
            int attempts = 3;

            // Loop that repeats the query if a DB lock occurs.
            do {
                try {
                    open();

                    // Perform the cleanup operation
                    String where_statement = StringTable.get(2970);
                    rowsDeleted = db.delete(table, where_statement, null);
                    complete = true;
                } catch (IllegalStateException e) {
                    // Reopen the database and retry.
                    if (debug_mode) {
                        Log.w(StringTable.get(2974), StringTable.get(2975));
                    }
                    open();
                    attempts--;
                } catch (SQLException e) {
                    // Some other database error has occurred with the query. Alert the developer.
                    if (debug_mode) {
                        Log.e(StringTable.get(2971), StringTable.get(2972) + table + StringTable.get(2973) + e.toString());
                    }
                    throw e;
                }
            } while (!complete && attempts >= 0);

            // Close the db
            close();
        }

        // Return the number of rows deleted.
        return rowsDeleted;
    }

    public void dropTable(String table) {
        synchronized (db_lock) {
            boolean complete = false;
            int attempts = 3;

            // Loop that repeats the query if a DB lock occurs.
            do {
                try {
                    open();

                    // Perform the cleanup operation
                    String where_statement = StringTable.get(2952);
                    // The table name is appended directly to the fixed statement text, so it must
                    // be a valid identifier.
                    db.execSQL(where_statement + table);
                    complete = true;
                } catch (IllegalStateException e) {
                    // Reopen the database and retry.
                    if (debug_mode) {
                        Log.w(StringTable.get(2956), StringTable.get(2957));
                    }
                    open();
                    attempts--;
                } catch (SQLException e) {
                    // Some other database error has occurred with the query. Alert the developer.
                    if (debug_mode) {
                        Log.e(StringTable.get(2953), StringTable.get(2954) + table + StringTable.get(2955) + e.toString());
                    }
                    throw e;
                }
            } while (!complete && attempts >= 0);

            // Close the db
            close();
        }
    }

    /**
     * Returns one Hashtable per row, keyed by column name. NULL columns are left out of the row,
     * because Hashtable rejects null values.
     */
    public ArrayList<Hashtable<String, String>> select(
            boolean distinct,
            String table,
            String[] columns,
            String selection,
            String[] selection_args,
            String group_by,
            String having,
            String order_by,
            String limit) {
        synchronized (db_lock) {
            // If debug is enabled, log the raw query created from all the given variables.
            if (debug_mode) {
                // The built string is only logged; selection arguments are not substituted into
                // it, so any ? placeholders appear as they are.
                String testQuery = SQLiteQueryBuilder.buildQueryString(
                        distinct,
                        table,
                        columns,
                        selection,
                        group_by,
                        having,
                        order_by,
                        limit);
                Log.i(StringTable.get(2964), testQuery);
            }

            boolean complete = false;
            int attempts = 3;
            Cursor cur = null;
            // Loop that repeats the query if a DB lock occurs.
            do {
                try {
                    open();

                    // Perform the Select operation
                    cur = db.query(
                            distinct,
                            table,
                            columns,
                            selection,
                            selection_args,
                            group_by,
                            having,
                            order_by,
                            limit);

                    complete = true;
                } catch (IllegalStateException e) {
                    // Reopen the database and retry.
                    if (debug_mode) {
                        Log.w(StringTable.get(2968), StringTable.get(2969));
                    }
                    open();
                    attempts--;
                } catch (SQLException e) {
                    // Some other database error has occurred with the query. Alert the developer.
                    if (debug_mode) {
                        Log.e(StringTable.get(2965), StringTable.get(2966) + table + StringTable.get(2967) + e.toString());
                    }
                    throw e;
                }
            } while (!complete && attempts >= 0);

            // If every retry failed, cur is still null and this line throws NullPointerException.
            String[] columnNames = cur.getColumnNames();
            int column_count = columnNames.length;
            Hashtable<String, String> hsReturnRow;
            ArrayList<Hashtable<String, String>> data_tree = new ArrayList<Hashtable<String, String>>();

            // Parse the response from the query.
            if (cur.moveToFirst()) {
                do {
                    // Create a method scoped HashTable to store a single row.
                    hsReturnRow = new Hashtable<String, String>();

                    // Add all the columns for a row into the HashTable.
                    for (int i = 0; i < column_count; i++) {
                        if (!cur.isNull(i)) {
                            hsReturnRow.put(columnNames[i], cur.getString(i));
                        }
                    }

                    // Append the HashTable to the running list of rows.
                    data_tree.add(hsReturnRow);
                } while (cur.moveToNext());
            }

            // The cursor is closed before the helper, and every row has already been copied into
            // data_tree, so the returned list does not depend on either.
            cur.close();

            // Close db
            close();

            // returns the Array. Returns an ArrayList empty if no data was found.
            return data_tree;
        }
    }
}
