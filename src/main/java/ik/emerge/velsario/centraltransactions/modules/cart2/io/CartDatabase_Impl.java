/*
 * Implements CartDatabase on Room: it lazily builds two DAO instances, builds the SQLite open
 * helper whose delegate creates, drops, opens and validates the schema, sets up change tracking
 * for two named tables, and runs clearAllTables in a transaction. Room invokes the delegate while
 * opening the file: createAllTables and onCreate for a new file, onPreMigrate and dropAllTables
 * around migrations, onValidateSchema to compare the stored tables with the expected ones, and
 * onOpen last. All SQL text and table and column names are read from StringTable by number.
 */
package ik.emerge.velsario.centraltransactions.modules.cart2.io;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.dao.BookDao;
import app.dao.ChapterDao;
import app.dao.ChapterDaoImpl;
import app.dao.SessionDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.strings2.StringTable;

public final class CartDatabase_Impl extends CartDatabase {
    
    /**
     * Returned from cartDao as a BookDao; volatile so the unlocked read sees a fully built DAO.
     */
    public volatile SessionDao cartDaoImpl;

    /**
     * Backs cartItemDao the same way and is handed to callers as a ChapterDao.
     */
    public volatile ChapterDaoImpl cartItemDaoImpl;

    @Override
    public BookDao cartDao() {
        // Fast path without locking once the DAO exists; both DAO getters lock on this database
        // object, so they also wait on each other while building.
        if (cartDaoImpl != null) {
            return cartDaoImpl;
        }
        synchronized (this) {
            // Rechecked under the lock so two racing threads build only one instance.
            if (cartDaoImpl == null) {
                cartDaoImpl = new SessionDao(this);
            }
            return cartDaoImpl;
        }
    }

    @Override
    public ChapterDao cartItemDao() {
        if (cartItemDaoImpl != null) {
            return cartItemDaoImpl;
        }
        synchronized (this) {
            if (cartItemDaoImpl == null) {
                cartItemDaoImpl = new ChapterDaoImpl(this);
            }
            return cartItemDaoImpl;
        }
    }

    @SuppressWarnings("all")
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // RoomOpenHelper takes the delegate, whose constructor argument is the schema version 1,
        // plus an identity hash and a legacy hash (the two strings passed last) that it checks
        // against the hash stored in the file.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(SupportSQLiteDatabase db) {
                    // Room calls this on an empty database before onCreate; the four statements
                    // run in the order listed.
                    db.execSQL(StringTable.decode(30544));
                    db.execSQL(StringTable.decode(30545));
                    db.execSQL(StringTable.decode(30546));
                    db.execSQL(StringTable.decode(30547));
                    }

                    @Override
                    public void dropAllTables(SupportSQLiteDatabase db) {
                    // Both statements run before the callbacks are told, so onDestructiveMigration
                    // sees the database after them.
                    db.execSQL(StringTable.decode(30548));
                    db.execSQL(StringTable.decode(30549));
                    // mCallbacks may be null, so it is checked before looping, as in onCreate and
                    // onOpen.
                    final List<? extends RoomDatabase.Callback> callbacks = CartDatabase_Impl.this.mCallbacks;
                    if (callbacks != null) {
                        for (final RoomDatabase.Callback callback : callbacks) {
                            callback.onDestructiveMigration(db);
                        }
                    }
                    }

                    @Override
                    public void onCreate(SupportSQLiteDatabase db) {
                    final List<? extends RoomDatabase.Callback> callbacks = CartDatabase_Impl.this.mCallbacks;
                    if (callbacks != null) {
                        for (final RoomDatabase.Callback callback : callbacks) {
                            callback.onCreate(db);
                        }
                    }
                    }

                    @Override
                    public void onOpen(SupportSQLiteDatabase db) {
                    // The database handle and invalidation tracker are set before any callback
                    // runs, so callbacks work against an initialized tracker.
                    CartDatabase_Impl.this.mDatabase = db;
                    CartDatabase_Impl.this.internalInitInvalidationTracker(db);
                    final List<? extends RoomDatabase.Callback> callbacks = CartDatabase_Impl.this.mCallbacks;
                    if (callbacks != null) {
                        for (final RoomDatabase.Callback callback : callbacks) {
                            callback.onOpen(db);
                        }
                    }
                    }

                    @Override
                    public void onPostMigrate(SupportSQLiteDatabase db) {
                    }

                    @Override
                    public void onPreMigrate(SupportSQLiteDatabase db) {
                    // DBUtil.dropFtsSyncTriggers removes full-text-search sync triggers before a
                    // migration runs.
                    DBUtil.dropFtsSyncTriggers(db);
                    }

                    @Override
                    @SuppressWarnings("all")
                    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                    // Each TableInfo.Column takes a name, type, notNull flag, primary-key position
                    // (0 for none, counting from 1), default value and a created-from flag; the
                    // map key and the column name come from separate string entries. The first
                    // entry is the sole primary-key column, and capacity 14 matches the 14 entries
                    // put below.
                    final HashMap<String, TableInfo.Column> columns = new HashMap<String, TableInfo.Column>(14);
                    columns.put(StringTable.decode(30552), new TableInfo.Column(StringTable.decode(30550), StringTable.decode(30551), false, 1, null, 1));
                    columns.put(StringTable.decode(30555), new TableInfo.Column(StringTable.decode(30553), StringTable.decode(30554), false, 0, null, 1));
                    columns.put(StringTable.decode(30558), new TableInfo.Column(StringTable.decode(30556), StringTable.decode(30557), true, 0, null, 1));
                    columns.put(StringTable.decode(30561), new TableInfo.Column(StringTable.decode(30559), StringTable.decode(30560), false, 0, null, 1));
                    columns.put(StringTable.decode(30564), new TableInfo.Column(StringTable.decode(30562), StringTable.decode(30563), true, 0, null, 1));
                    columns.put(StringTable.decode(30567), new TableInfo.Column(StringTable.decode(30565), StringTable.decode(30566), true, 0, null, 1));
                    columns.put(StringTable.decode(30570), new TableInfo.Column(StringTable.decode(30568), StringTable.decode(30569), true, 0, null, 1));
                    columns.put(StringTable.decode(30573), new TableInfo.Column(StringTable.decode(30571), StringTable.decode(30572), true, 0, null, 1));
                    columns.put(StringTable.decode(30576), new TableInfo.Column(StringTable.decode(30574), StringTable.decode(30575), true, 0, null, 1));
                    columns.put(StringTable.decode(30579), new TableInfo.Column(StringTable.decode(30577), StringTable.decode(30578), true, 0, null, 1));
                    columns.put(StringTable.decode(30582), new TableInfo.Column(StringTable.decode(30580), StringTable.decode(30581), false, 0, null, 1));
                    columns.put(StringTable.decode(30585), new TableInfo.Column(StringTable.decode(30583), StringTable.decode(30584), true, 0, null, 1));
                    columns.put(StringTable.decode(30588), new TableInfo.Column(StringTable.decode(30586), StringTable.decode(30587), false, 0, null, 1));
                    columns.put(StringTable.decode(30591), new TableInfo.Column(StringTable.decode(30589), StringTable.decode(30590), false, 0, null, 1));
                    // Empty sets mean this table is expected to have no foreign keys and no
                    // indices.
                    final HashSet<TableInfo.ForeignKey> foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> indices = new HashSet<TableInfo.Index>(0);
                    final TableInfo _info = new TableInfo(StringTable.decode(30592), columns, foreignKeys, indices);
                    final TableInfo _existing = TableInfo.read(db, StringTable.decode(30592));
                    // TableInfo.read loads the table's actual structure from the open database;
                    // any difference fails validation, and the returned message joins the expected
                    // and found descriptions.
                    if (!_info.equals(_existing)) {
                        return new RoomOpenHelper.ValidationResult(false, StringTable.decode(30594) + _info + StringTable.decode(30593) + _existing);
                    }
                    // Second table, 15 expected columns; several map keys reuse the first table's
                    // string entries, so those keys are shared by both tables.
                    final HashMap<String, TableInfo.Column> columns1 = new HashMap<String, TableInfo.Column>(15);
                    columns1.put(StringTable.decode(30552), new TableInfo.Column(StringTable.decode(30595), StringTable.decode(30596), false, 1, null, 1));
                    columns1.put(StringTable.decode(30599), new TableInfo.Column(StringTable.decode(30597), StringTable.decode(30598), true, 0, null, 1));
                    columns1.put(StringTable.decode(30602), new TableInfo.Column(StringTable.decode(30600), StringTable.decode(30601), false, 0, null, 1));
                    columns1.put(StringTable.decode(30605), new TableInfo.Column(StringTable.decode(30603), StringTable.decode(30604), false, 0, null, 1));
                    columns1.put(StringTable.decode(30585), new TableInfo.Column(StringTable.decode(30606), StringTable.decode(30607), true, 0, null, 1));
                    columns1.put(StringTable.decode(30567), new TableInfo.Column(StringTable.decode(30608), StringTable.decode(30609), true, 0, null, 1));
                    columns1.put(StringTable.decode(30612), new TableInfo.Column(StringTable.decode(30610), StringTable.decode(30611), true, 0, null, 1));
                    columns1.put(StringTable.decode(30615), new TableInfo.Column(StringTable.decode(30613), StringTable.decode(30614), false, 0, null, 1));
                    columns1.put(StringTable.decode(30582), new TableInfo.Column(StringTable.decode(30616), StringTable.decode(30617), false, 0, null, 1));
                    columns1.put(StringTable.decode(30620), new TableInfo.Column(StringTable.decode(30618), StringTable.decode(30619), true, 0, null, 1));
                    columns1.put(StringTable.decode(30623), new TableInfo.Column(StringTable.decode(30621), StringTable.decode(30622), true, 0, null, 1));
                    columns1.put(StringTable.decode(30570), new TableInfo.Column(StringTable.decode(30624), StringTable.decode(30625), true, 0, null, 1));
                    columns1.put(StringTable.decode(30628), new TableInfo.Column(StringTable.decode(30626), StringTable.decode(30627), false, 0, null, 1));
                    columns1.put(StringTable.decode(30631), new TableInfo.Column(StringTable.decode(30629), StringTable.decode(30630), true, 0, null, 1));
                    columns1.put(StringTable.decode(30634), new TableInfo.Column(StringTable.decode(30632), StringTable.decode(30633), false, 0, null, 1));
                    final HashSet<TableInfo.ForeignKey> foreignKeys1 = new HashSet<TableInfo.ForeignKey>(0);
                    final HashSet<TableInfo.Index> indices1 = new HashSet<TableInfo.Index>(0);
                    final TableInfo _info1 = new TableInfo(StringTable.decode(30635), columns1, foreignKeys1, indices1);
                    final TableInfo _existing1 = TableInfo.read(db, StringTable.decode(30635));
                    // Checked only after the first table passes, because the first mismatch
                    // returns at once.
                    if (!_info1.equals(_existing1)) {
                        return new RoomOpenHelper.ValidationResult(false, StringTable.decode(30636) + _info1 + StringTable.decode(30593) + _existing1);
                    }
                    // Reached only when both tables match exactly.
                    return new RoomOpenHelper.ValidationResult(true, null);
                    }
                },
                StringTable.decode(47962), StringTable.decode(47963));
        // The RoomOpenHelper is installed as the SQLite callback, so open, create and upgrade
        // events of the helper built by the configured factory go through the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views, so the tracker watches only the two table names passed
        // after the database.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringTable.decode(47960), StringTable.decode(47961));
    }

    @Override
    public void clearAllTables() {
        // Room throws here when called on the main thread unless main-thread queries were allowed.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both statements run in one transaction; if either throws, setTransactionSuccessful
            // is skipped and endTransaction rolls them back.
            super.beginTransaction();
            _db.execSQL(StringTable.decode(47958));
            _db.execSQL(StringTable.decode(47959));
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even on failure, and the query and statement that follow come
            // after it so they run outside that transaction.
            super.endTransaction();
            // The query is run only for its effect; its cursor is closed at once.
            _db.query(StringTable.decode(47957)).close();
            // If this call was nested in an outer transaction, the connection is still inside a
            // transaction here and the last statement is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL(StringTable.decode(47956));
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports, so Room can
        // check that those converters were supplied.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(BookDao.class, SessionDao.getRequiredConverters());
        _typeConvertersMap.put(ChapterDao.class, ChapterDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs are declared, so this set is always empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _requiredAutoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _requiredAutoMigrationSpecs;
    }

    @Override
    public List<Migration> getAutoMigrations(
            final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
        // No auto-migrations exist; the spec map is ignored and a new empty list is returned on
        // each call.
        return new ArrayList<Migration>();
    }
}
