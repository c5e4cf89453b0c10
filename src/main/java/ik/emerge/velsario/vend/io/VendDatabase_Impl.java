/*
 * Supplies the concrete Room database behind VendDatabase. It builds the SQLite open helper, whose
 * delegate creates, drops, opens and validates the schema. It registers the chain of automatic
 * migrations that ends at schema version 6, and it hands out one lazily created instance of each
 * of the three DAOs. Schema statements, table names, column names and identity hashes all come
 * from StringTable.decode lookups by index, not from literals. Room calls createOpenHelper and
 * createInvalidationTracker while it initializes. onOpen then records the live connection and
 * starts invalidation tracking, and the three DAO accessors share the instance monitor for their
 * lazy creation.
 */
package ik.emerge.velsario.vend.io;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.payment.ItemDaoImpl;
import app.pagecache.PageDao;
import app.pagecache.PageDaoImpl;
import app.payment.ItemDao;
import app.strings2.StringTable;

import migrations.AutoMigration5To6;

import ik.emerge.velsario.vend.modules.basket.data.database.BasketItemDao;
import ik.emerge.velsario.vend.modules.basket.data.database.BasketItemDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class VendDatabase_Impl extends VendDatabase {

    /**
     * These fields hold the lazily created DAO instances. They are volatile so that a thread
     * taking the unlocked fast path in an accessor sees an instance that another thread fully
     * published under the lock.
     */
    public volatile PageDaoImpl transactionDao;
    public volatile ItemDaoImpl denominationDao;
    public volatile BasketItemDaoImpl basketDao;

    public static final int VERSION = 0;

    @Override
    public void clearAllTables() {
        final String _cleanupStatement = StringTable.decode(46912);
        final String _cleanupQuery = StringTable.decode(46913);
        this.assertNotMainThread();
        final SupportSQLiteDatabase _db = this.getOpenHelper().getWritableDatabase();
        try {
            this.beginTransaction();
            _db.execSQL(StringTable.decode(46914));
            _db.execSQL(StringTable.decode(46915));
            _db.execSQL(StringTable.decode(46916));
            this.setTransactionSuccessful();
        } finally {
            this.endTransaction();
            // The cleanup query runs only after the transaction has ended, and its cursor is
            // closed at once because its result is discarded.
            _db.query(_cleanupQuery).close();
            // The cleanup statement runs only when no transaction is still open on the connection.
            // When clearAllTables is called inside an outer transaction, endTransaction leaves
            // that outer one open and this step is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL(_cleanupStatement);
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty, so only the three decoded table names are tracked, with no shadow
        // tables or views behind them.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringTable.decode(46919), StringTable.decode(46917), StringTable.decode(46918));
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // Delegate(6) fixes the schema version the opened file must reach. The two decoded strings
        // passed after the delegate are the identity hash and legacy hash that Room checks against
        // the hash stored in the file.
        final RoomOpenHelper _openCallback =
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
                    @Override
                    public void createAllTables(final SupportSQLiteDatabase _db) {
                        _db.execSQL(StringTable.decode(47231));
                        _db.execSQL(StringTable.decode(47232));
                        _db.execSQL(StringTable.decode(47233));
                        _db.execSQL(StringTable.decode(47234));
                        _db.execSQL(StringTable.decode(47235));
                    }

                    @Override
                    public void dropAllTables(final SupportSQLiteDatabase _db) {
                        _db.execSQL(StringTable.decode(47236));
                        _db.execSQL(StringTable.decode(47237));
                        _db.execSQL(StringTable.decode(47238));
                        if (VendDatabase_Impl.this.mCallbacks != null) {
                            int _size = VendDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                VendDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
                            }
                        }
                    }

                    @Override
                    public void onCreate(final SupportSQLiteDatabase _db) {
                        if (VendDatabase_Impl.this.mCallbacks != null) {
                            int _size = VendDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                VendDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                            }
                        }
                    }

                    @Override
                    public void onOpen(final SupportSQLiteDatabase _db) {
                        // The connection is stored and invalidation tracking is initialized before
                        // any callback's onOpen runs, so a callback that works through this
                        // database instance finds it already wired.
                        VendDatabase_Impl.this.mDatabase = _db;
                        VendDatabase_Impl.this.internalInitInvalidationTracker(_db);
                        if (VendDatabase_Impl.this.mCallbacks != null) {
                            int _size = VendDatabase_Impl.this.mCallbacks.size();
                            for (int _i = 0; _i < _size; _i++) {
                                VendDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPostMigrate(final SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public void onPreMigrate(final SupportSQLiteDatabase _db) {
                        // FTS sync triggers are dropped before any migration step runs, so the
                        // steps do not fire them while they reshape tables.
                        DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase _db) {
                        // Each expected table is built as a map from column name to column, plus
                        // empty foreign-key and index sets, and compared with TableInfo.read from
                        // the file. The first mismatch returns an invalid result whose message
                        // joins the decoded prefix, the expected shape, the separator and the
                        // found shape. Only when all three tables match is the result valid. Map
                        // capacities of 6, 11 and 13 equal each table's column count.
                        final HashMap<String, TableInfo.Column> _columnsTransaction = new HashMap<String, TableInfo.Column>(6);
                        // Column arguments are name, type, notNull, primary-key position, default
                        // value and origin. Position 1 makes this the single primary-key column of
                        // the table, and 0 marks each remaining column as outside the key.
                        _columnsTransaction.put(StringTable.decode(47241), new TableInfo.Column(StringTable.decode(47239), StringTable.decode(47240), true, 1, null, 1));
                        _columnsTransaction.put(StringTable.decode(47244), new TableInfo.Column(StringTable.decode(47242), StringTable.decode(47243), true, 0, null, 1));
                        _columnsTransaction.put(StringTable.decode(47247), new TableInfo.Column(StringTable.decode(47245), StringTable.decode(47246), true, 0, null, 1));
                        _columnsTransaction.put(StringTable.decode(47250), new TableInfo.Column(StringTable.decode(47248), StringTable.decode(47249), true, 0, null, 1));
                        // Column keys below are shared with the basket table check
                        final String _sharedTransactionColumn = StringTable.decode(47253);
                        // This column and the next are the only two in this table without the
                        // not-null flag.
                        _columnsTransaction.put(_sharedTransactionColumn, new TableInfo.Column(StringTable.decode(47251), StringTable.decode(47252), false, 0, null, 1));
                        _columnsTransaction.put(StringTable.decode(47256), new TableInfo.Column(StringTable.decode(47254), StringTable.decode(47255), false, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysTransaction = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesTransaction = new HashSet<TableInfo.Index>(0);
                        final String _tableTransaction = StringTable.decode(47257);
                        final TableInfo _infoTransaction = new TableInfo(_tableTransaction, _columnsTransaction, _foreignKeysTransaction, _indicesTransaction);
                        final TableInfo _existingTransaction = TableInfo.read(_db, _tableTransaction);
                        final String _messageSeparator = StringTable.decode(47258);
                        if (!_infoTransaction.equals(_existingTransaction)) {
                            return new RoomOpenHelper.ValidationResult(false, StringTable.decode(47259) + _infoTransaction + _messageSeparator + _existingTransaction);
                        }
                        // All eleven columns are declared not null, and the first one put is the
                        // single primary-key column.
                        final HashMap<String, TableInfo.Column> _columnsVendItems = new HashMap<String, TableInfo.Column>(11);
                        // The key strings kept in locals here are reused as map keys for the
                        // basket table below, so those columns carry the same names in both
                        // tables.
                        final String _sharedPrimaryKeyColumn = StringTable.decode(47262);
                        _columnsVendItems.put(_sharedPrimaryKeyColumn, new TableInfo.Column(StringTable.decode(47260), StringTable.decode(47261), true, 1, null, 1));
                        _columnsVendItems.put(StringTable.decode(47265), new TableInfo.Column(StringTable.decode(47263), StringTable.decode(47264), true, 0, null, 1));
                        final String _sharedColumn3 = StringTable.decode(47268);
                        _columnsVendItems.put(_sharedColumn3, new TableInfo.Column(StringTable.decode(47266), StringTable.decode(47267), true, 0, null, 1));
                        final String _sharedColumn4 = StringTable.decode(47271);
                        _columnsVendItems.put(_sharedColumn4, new TableInfo.Column(StringTable.decode(47269), StringTable.decode(47270), true, 0, null, 1));
                        final String _sharedColumn5 = StringTable.decode(47274);
                        _columnsVendItems.put(_sharedColumn5, new TableInfo.Column(StringTable.decode(47272), StringTable.decode(47273), true, 0, null, 1));
                        _columnsVendItems.put(StringTable.decode(47277), new TableInfo.Column(StringTable.decode(47275), StringTable.decode(47276), true, 0, null, 1));
                        _columnsVendItems.put(StringTable.decode(47280), new TableInfo.Column(StringTable.decode(47278), StringTable.decode(47279), true, 0, null, 1));
                        final String _sharedColumn8 = StringTable.decode(47283);
                        _columnsVendItems.put(_sharedColumn8, new TableInfo.Column(StringTable.decode(47281), StringTable.decode(47282), true, 0, null, 1));
                        final String _sharedColumn9 = StringTable.decode(47286);
                        _columnsVendItems.put(_sharedColumn9, new TableInfo.Column(StringTable.decode(47284), StringTable.decode(47285), true, 0, null, 1));
                        // These two columns are the only ones in this table with a default value,
                        // and that value becomes part of the expected column the file is compared
                        // against.
                        _columnsVendItems.put(StringTable.decode(47290), new TableInfo.Column(StringTable.decode(47287), StringTable.decode(47288), true, 0, StringTable.decode(47289), 1));
                        _columnsVendItems.put(StringTable.decode(47294), new TableInfo.Column(StringTable.decode(47291), StringTable.decode(47292), true, 0, StringTable.decode(47293), 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysVendItems = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesVendItems = new HashSet<TableInfo.Index>(0);
                        final String _tableVendItems = StringTable.decode(47295);
                        final TableInfo _infoVendItems = new TableInfo(_tableVendItems, _columnsVendItems, _foreignKeysVendItems, _indicesVendItems);
                        final TableInfo _existingVendItems = TableInfo.read(_db, _tableVendItems);
                        if (!_infoVendItems.equals(_existingVendItems)) {
                            return new RoomOpenHelper.ValidationResult(false, StringTable.decode(47296) + _infoVendItems + _messageSeparator + _existingVendItems);
                        }
                        // Although several names match vend-items columns, every basket column
                        // except the primary key is nullable. The same name therefore carries a
                        // different not-null rule per table, and each map must keep its own flags.
                        final HashMap<String, TableInfo.Column> _columnsBasketDatabase = new HashMap<String, TableInfo.Column>(13);
                        _columnsBasketDatabase.put(_sharedPrimaryKeyColumn, new TableInfo.Column(StringTable.decode(47297), StringTable.decode(47298), true, 1, null, 1));
                        _columnsBasketDatabase.put(StringTable.decode(47301), new TableInfo.Column(StringTable.decode(47299), StringTable.decode(47300), false, 0, null, 1));
                        _columnsBasketDatabase.put(_sharedColumn3, new TableInfo.Column(StringTable.decode(47302), StringTable.decode(47303), false, 0, null, 1));
                        _columnsBasketDatabase.put(_sharedColumn4, new TableInfo.Column(StringTable.decode(47304), StringTable.decode(47305), false, 0, null, 1));
                        _columnsBasketDatabase.put(_sharedColumn5, new TableInfo.Column(StringTable.decode(47306), StringTable.decode(47307), false, 0, null, 1));
                        _columnsBasketDatabase.put(_sharedTransactionColumn, new TableInfo.Column(StringTable.decode(47308), StringTable.decode(47309), false, 0, null, 1));
                        _columnsBasketDatabase.put(_sharedColumn8, new TableInfo.Column(StringTable.decode(47310), StringTable.decode(47311), false, 0, null, 1));
                        _columnsBasketDatabase.put(_sharedColumn9, new TableInfo.Column(StringTable.decode(47312), StringTable.decode(47313), false, 0, null, 1));
                        _columnsBasketDatabase.put(StringTable.decode(47316), new TableInfo.Column(StringTable.decode(47314), StringTable.decode(47315), false, 0, null, 1));
                        _columnsBasketDatabase.put(StringTable.decode(47319), new TableInfo.Column(StringTable.decode(47317), StringTable.decode(47318), false, 0, null, 1));
                        _columnsBasketDatabase.put(StringTable.decode(47322), new TableInfo.Column(StringTable.decode(47320), StringTable.decode(47321), false, 0, null, 1));
                        _columnsBasketDatabase.put(StringTable.decode(47325), new TableInfo.Column(StringTable.decode(47323), StringTable.decode(47324), false, 0, null, 1));
                        _columnsBasketDatabase.put(StringTable.decode(47328), new TableInfo.Column(StringTable.decode(47326), StringTable.decode(47327), false, 0, null, 1));
                        final HashSet<TableInfo.ForeignKey> _foreignKeysBasketDatabase = new HashSet<TableInfo.ForeignKey>(0);
                        final HashSet<TableInfo.Index> _indicesBasketDatabase = new HashSet<TableInfo.Index>(0);
                        final String _tableBasketDatabase = StringTable.decode(47329);
                        final TableInfo _infoBasketDatabase = new TableInfo(_tableBasketDatabase, _columnsBasketDatabase, _foreignKeysBasketDatabase, _indicesBasketDatabase);
                        final TableInfo _existingBasketDatabase = TableInfo.read(_db, _tableBasketDatabase);
                        if (!_infoBasketDatabase.equals(_existingBasketDatabase)) {
                            return new RoomOpenHelper.ValidationResult(false, StringTable.decode(47330) + _infoBasketDatabase + _messageSeparator + _existingBasketDatabase);
                        }
                        // A valid result is reached only after all three comparisons pass, which
                        // lets Room go on to open the database.
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, StringTable.decode(46920), StringTable.decode(46921));
        // The helper is built from the configuration's context and name with the Room callback
        // attached. It is created by whatever factory the configuration carries, so the SQLite
        // backend is chosen outside this class.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Order matters here: Room chains these steps so that a version 1 file upgrades through 2,
        // 3, 4 and 5 to 6, the version given to the delegate. The last step is the
        // AutoMigration5To6 class rather than a VendDatabase_AutoMigration implementation.
        final List<Migration> _autoMigrations = new ArrayList<Migration>();
        _autoMigrations.add(new VendDatabase_AutoMigration_1_2_Impl());
        _autoMigrations.add(new VendDatabase_AutoMigration_2_3_Impl());
        _autoMigrations.add(new VendDatabase_AutoMigration_3_4_Impl());
        _autoMigrations.add(new VendDatabase_AutoMigration_4_5_Impl());
        _autoMigrations.add(new AutoMigration5To6());
        return _autoMigrations;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration needs a spec instance, so the returned set is empty.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports, which lets
        // Room check that those converters were supplied when the database was built.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ItemDao.class, ItemDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(PageDao.class, PageDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BasketItemDao.class, BasketItemDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public PageDao reportDao() {
        if (this.transactionDao != null) {
            return this.transactionDao;
        } else {
            synchronized (this) {
                if (this.transactionDao == null) {
                    this.transactionDao = new PageDaoImpl(this);
                }
                return this.transactionDao;
            }
        }
    }

    @Override
    public ItemDao orderDao() {
        if (this.denominationDao != null) {
            return this.denominationDao;
        } else {
            synchronized (this) {
                if (this.denominationDao == null) {
                    this.denominationDao = new ItemDaoImpl(this);
                }
                return this.denominationDao;
            }
        }
    }

    @Override
    public BasketItemDao basketDao() {
        if (this.basketDao != null) {
            return this.basketDao;
        } else {
            synchronized (this) {
                if (this.basketDao == null) {
                    this.basketDao = new BasketItemDaoImpl(this);
                }
                return this.basketDao;
            }
        }
    }
}
