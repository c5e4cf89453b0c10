/*
 * Backs a Room database by building the SQLite open helper, the invalidation tracker and two
 * lazily created DAOs. createOpenHelper wires a RoomOpenHelper.Delegate whose hooks create, drop
 * and validate the schema and forward lifecycle events to each RoomDatabase.Callback in
 * mCallbacks. onOpen records the database in mDatabase and starts invalidation tracking before any
 * callback runs. clearAllTables runs two statements in one transaction, then follow-up statements
 * after it ends. Both DAO getters lock on this instance while creating their DAO.
 */
package ik.emerge.velsario.catalogue.io;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.catalogue.db.LineItemDao;
import db.LineItemDaoImpl;
import app.catalogue.db.ProductDaoImpl;
import app.catalogue.db.RecordStore;

import app.strings2.StringTable;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CatalogueDatabase_Impl extends CatalogueDatabase {
    /**
     * Built lazily by catalogueDao(); volatile so the unlocked fast-path read sees a fully
     * constructed object.
     */
    public volatile ProductDaoImpl catalogueDao;
    /**
     * Built lazily by categoryDao() in the same way.
     */
    public volatile LineItemDaoImpl categoryDao;
    public static final int VERSION = 0;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        SupportSQLiteOpenHelper open;
        // The 1 given to the Delegate is the schema version; the two strings after the delegate
        // are RoomOpenHelper's identity hash and legacy hash, which it checks against the database
        // when it opens.
        open = databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context).name(databaseConfiguration.name).callback(new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Four statements run in this order when the database file is first created,
                // before the onCreate hook below.
                supportSQLiteDatabase.execSQL(StringTable.get(13163));
                supportSQLiteDatabase.execSQL(StringTable.get(13164));
                supportSQLiteDatabase.execSQL(StringTable.get(13165));
                supportSQLiteDatabase.execSQL(StringTable.get(13166));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Two statements run when a destructive migration discards the old schema;
                // afterwards each registered callback's onDestructiveMigration runs.
                supportSQLiteDatabase.execSQL(StringTable.get(13167));
                supportSQLiteDatabase.execSQL(StringTable.get(13168));
                int i = CatalogueDatabase_Impl.VERSION;
                // mCallbacks is null when no callbacks were registered, so each hook checks it
                // before iterating.
                if (CatalogueDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = CatalogueDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) it.next();
                        callback.onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                int i = CatalogueDatabase_Impl.VERSION;
                if (CatalogueDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = CatalogueDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) it.next();
                        callback.onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                CatalogueDatabase_Impl roomDatabase;
                int i = CatalogueDatabase_Impl.VERSION;
                roomDatabase = CatalogueDatabase_Impl.this;
                // mDatabase is set first, so anything the tracker or the callbacks do through this
                // RoomDatabase reaches the connection just opened.
                roomDatabase.mDatabase = supportSQLiteDatabase;
                CatalogueDatabase_Impl.this.internalInitInvalidationTracker(supportSQLiteDatabase);
                if (CatalogueDatabase_Impl.this.mCallbacks != null) {
                    Iterator it = CatalogueDatabase_Impl.this.mCallbacks.iterator();
                    while (it.hasNext()) {
                        RoomDatabase.Callback callback = (RoomDatabase.Callback) it.next();
                        callback.onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // After any migration, Room's sync triggers for full-text-search tables are
                // dropped.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Compares the expected schema of both tables with the one found on disk.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected layout of the first table, 15 columns keyed by name. Each Column takes
                // name, SQL type, not-null flag, primary-key position (0 for none), default value
                // and origin (1 marks it as declared by an entity); only the first column, with
                // position 1, is a primary key.
                HashMap hashMap = new HashMap(15);
                hashMap.put(StringTable.get(13171), new TableInfo.Column(StringTable.get(13169), StringTable.get(13170), true, 1, null, 1));
                hashMap.put(StringTable.get(13174), new TableInfo.Column(StringTable.get(13172), StringTable.get(13173), true, 0, null, 1));
                hashMap.put(StringTable.get(13177), new TableInfo.Column(StringTable.get(13175), StringTable.get(13176), true, 0, null, 1));
                hashMap.put(StringTable.get(13180), new TableInfo.Column(StringTable.get(13178), StringTable.get(13179), true, 0, null, 1));
                hashMap.put(StringTable.get(13183), new TableInfo.Column(StringTable.get(13181), StringTable.get(13182), true, 0, null, 1));
                // Columns with false allow NULL; a difference in this flag alone is enough to make
                // the table comparison fail.
                hashMap.put(StringTable.get(13186), new TableInfo.Column(StringTable.get(13184), StringTable.get(13185), false, 0, null, 1));
                hashMap.put(StringTable.get(13189), new TableInfo.Column(StringTable.get(13187), StringTable.get(13188), false, 0, null, 1));
                hashMap.put(StringTable.get(13192), new TableInfo.Column(StringTable.get(13190), StringTable.get(13191), false, 0, null, 1));
                hashMap.put(StringTable.get(13195), new TableInfo.Column(StringTable.get(13193), StringTable.get(13194), false, 0, null, 1));
                hashMap.put(StringTable.get(13198), new TableInfo.Column(StringTable.get(13196), StringTable.get(13197), true, 0, null, 1));
                hashMap.put(StringTable.get(13201), new TableInfo.Column(StringTable.get(13199), StringTable.get(13200), true, 0, null, 1));
                hashMap.put(StringTable.get(13204), new TableInfo.Column(StringTable.get(13202), StringTable.get(13203), true, 0, null, 1));
                hashMap.put(StringTable.get(13207), new TableInfo.Column(StringTable.get(13205), StringTable.get(13206), true, 0, null, 1));
                hashMap.put(StringTable.get(13210), new TableInfo.Column(StringTable.get(13208), StringTable.get(13209), false, 0, null, 1));
                hashMap.put(StringTable.get(13213), new TableInfo.Column(StringTable.get(13211), StringTable.get(13212), false, 0, null, 1));
                // No foreign keys and no indices are expected; TableInfo.equals compares these
                // sets as well, so an index found on disk fails validation.
                TableInfo tableInfo = new TableInfo(StringTable.get(13214), hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, StringTable.get(13214));
                // The second table is checked only after the first matches, so a failure message
                // always describes the first mismatching table.
                if (tableInfo.equals(read)) {
                    HashMap hashMap2 = new HashMap(5);
                    // Here the primary-key column has notNull false, unlike the first table's
                    // primary key.
                    hashMap2.put(StringTable.get(13171), new TableInfo.Column(StringTable.get(13217), StringTable.get(13218), false, 1, null, 1));
                    hashMap2.put(StringTable.get(13177), new TableInfo.Column(StringTable.get(13219), StringTable.get(13220), true, 0, null, 1));
                    hashMap2.put(StringTable.get(13223), new TableInfo.Column(StringTable.get(13221), StringTable.get(13222), false, 0, null, 1));
                    hashMap2.put(StringTable.get(13195), new TableInfo.Column(StringTable.get(13224), StringTable.get(13225), false, 0, null, 1));
                    hashMap2.put(StringTable.get(13213), new TableInfo.Column(StringTable.get(13226), StringTable.get(13227), false, 0, null, 1));
                    TableInfo tableInfo2 = new TableInfo(StringTable.get(13228), hashMap2, new HashSet(0), new HashSet(0));
                    TableInfo read2 = TableInfo.read(supportSQLiteDatabase, StringTable.get(13228));
                    if (!tableInfo2.equals(read2)) {
                        // The message joins a prefix string, the expected TableInfo, a separator
                        // string and the TableInfo read from disk.
                        return new RoomOpenHelper.ValidationResult(false, StringTable.get(13229) + tableInfo2 + StringTable.get(13215) + read2);
                    }
                    // Validation passes only when both tables match exactly.
                    return new RoomOpenHelper.ValidationResult(true, null);
                }
                return new RoomOpenHelper.ValidationResult(false, StringTable.get(13216) + tableInfo + StringTable.get(13215) + read);
            }
        }, StringTable.get(20013), StringTable.get(20014))).build());
        return open;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables and no views; the two strings are the table names whose changes the
        // tracker reports.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), StringTable.get(20011), StringTable.get(20012));
    }

    @Override
    public void clearAllTables() {
        String str = StringTable.get(20007);
        String str2 = StringTable.get(20008);
        // Throws when called on the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both statements share one transaction, so it is marked successful only when both
            // complete.
            super.beginTransaction();
            writableDatabase.execSQL(StringTable.get(20009));
            writableDatabase.execSQL(StringTable.get(20010));
            super.setTransactionSuccessful();
        } finally {
            // endTransaction commits only if setTransactionSuccessful ran; an exception from
            // either statement rolls back both.
            super.endTransaction();
            // The cursor is closed at once, since only the effect of running the query is wanted.
            writableDatabase.query(str2).close();
            // Skipped while an enclosing transaction is still active, because endTransaction on a
            // nested transaction leaves the outer one open.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL(str);
            }
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No automatic migrations are declared, so the spec map passed in is not read.
        return new ArrayList<>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, so no AutoMigrationSpec instances have to be supplied.
        return new HashSet<>();
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // Keys are the DAO types callers receive and values come from the matching implementation,
        // so the pairs must stay aligned: RecordStore with ProductDaoImpl, LineItemDao with
        // LineItemDaoImpl.
        hashMap.put(RecordStore.class, ProductDaoImpl.getRequiredConverters());
        hashMap.put(LineItemDao.class, LineItemDaoImpl.getRequiredConverters());
        return hashMap;
    }

    @Override
    public RecordStore catalogueDao() {
        ProductDaoImpl productDaoImpl;
        // Fast path with no locking once the DAO exists.
        if (this.catalogueDao != null) {
            return this.catalogueDao;
        }
        // Second check under the lock, so two threads racing here still end up sharing one
        // ProductDaoImpl.
        synchronized (this) {
            if (this.catalogueDao == null) {
                this.catalogueDao = new ProductDaoImpl(this);
            }
            // Read inside the lock, so the value returned is the one this block saw.
            productDaoImpl = this.catalogueDao;
        }
        return productDaoImpl;
    }

    @Override
    public LineItemDao categoryDao() {
        LineItemDaoImpl lineItemDaoImpl;
        // Same double-checked creation as catalogueDao() on the same monitor, so the two getters
        // never create their DAOs concurrently.
        if (this.categoryDao != null) {
            return this.categoryDao;
        }
        synchronized (this) {
            if (this.categoryDao == null) {
                this.categoryDao = new LineItemDaoImpl(this);
            }
            lineItemDaoImpl = this.categoryDao;
        }
        return lineItemDaoImpl;
    }
}
