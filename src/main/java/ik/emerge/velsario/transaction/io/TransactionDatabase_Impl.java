/*
 * Opens and maintains the Room database behind TransactionDao and TransactionItemDao.
 * createOpenHelper gives Room a schema-version-7 delegate that creates or drops tables and wires
 * the invalidation tracker on open. The same delegate validates the two expected tables column by
 * column against what is on disk. createInvalidationTracker names the two tables whose changes
 * trigger re-queries, such as the Flow from TransactionDao_Impl. clearAllTables runs its
 * statements in one transaction, followed by clean-up steps, and the DAO getters each lazily build
 * one shared instance.
 */
package ik.emerge.velsario.transaction.io;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.strings2.StringTable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDatabase_Impl extends TransactionDatabase {
  // volatile, so the unsynchronized first read in transactionDao sees either null or a fully built
  // DAO.
  private volatile TransactionDao _transactionDao;

  private volatile TransactionItemDao _transactionItemDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(7) is the schema version. A file stored with another version makes Room run
    // migrations or, when that is allowed, drop and recreate the tables through dropAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only on a brand-new database file, executing the four schema statements in this
        // order.
        _db.execSQL(StringTable.lookup(1778));
        _db.execSQL(StringTable.lookup(1779));
        _db.execSQL(StringTable.lookup(1780));
        _db.execSQL(StringTable.lookup(1781));
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs the two drop statements first and then tells every registered callback about the
        // destructive migration, so listeners run only after the tables are gone.
        _db.execSQL(StringTable.lookup(1782));
        _db.execSQL(StringTable.lookup(1783));
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database handle and invalidation tracker are set up before user callbacks run, so a
        // callback's onOpen can already query and observe tables.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers before migration statements run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTransactions = new HashMap<String, TableInfo.Column>(12);
        // Only this first column has primary-key position 1; the other eleven use 0, meaning they
        // are not part of the key.
        _columnsTransactions.put(StringTable.lookup(1786), new TableInfo.Column(StringTable.lookup(1784), StringTable.lookup(1785), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put(StringTable.lookup(1789), new TableInfo.Column(StringTable.lookup(1787), StringTable.lookup(1788), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put(StringTable.lookup(1792), new TableInfo.Column(StringTable.lookup(1790), StringTable.lookup(1791), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put(StringTable.lookup(1795), new TableInfo.Column(StringTable.lookup(1793), StringTable.lookup(1794), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put(StringTable.lookup(1798), new TableInfo.Column(StringTable.lookup(1796), StringTable.lookup(1797), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put(StringTable.lookup(1801), new TableInfo.Column(StringTable.lookup(1799), StringTable.lookup(1800), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put(StringTable.lookup(1804), new TableInfo.Column(StringTable.lookup(1802), StringTable.lookup(1803), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put(StringTable.lookup(1807), new TableInfo.Column(StringTable.lookup(1805), StringTable.lookup(1806), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put(StringTable.lookup(1810), new TableInfo.Column(StringTable.lookup(1808), StringTable.lookup(1809), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put(StringTable.lookup(1813), new TableInfo.Column(StringTable.lookup(1811), StringTable.lookup(1812), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put(StringTable.lookup(1816), new TableInfo.Column(StringTable.lookup(1814), StringTable.lookup(1815), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactions.put(StringTable.lookup(1819), new TableInfo.Column(StringTable.lookup(1817), StringTable.lookup(1818), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so an index that exists on disk alone makes
        // validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactions = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactions = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactions = new TableInfo(StringTable.lookup(1820), _columnsTransactions, _foreignKeysTransactions, _indicesTransactions);
        final TableInfo _existingTransactions = TableInfo.read(_db, StringTable.lookup(1820));
        if (! _infoTransactions.equals(_existingTransactions)) {
          return new RoomOpenHelper.ValidationResult(false, StringTable.lookup(1822) + _infoTransactions + StringTable.lookup(1821) + _existingTransactions);
        }
        final HashMap<String, TableInfo.Column> _columnsTransactionItem = new HashMap<String, TableInfo.Column>(8);
        // This map key reuses the StringTable entry used for the first key of the transactions
        // map.
        _columnsTransactionItem.put(StringTable.lookup(1786), new TableInfo.Column(StringTable.lookup(1823), StringTable.lookup(1824), true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItem.put(StringTable.lookup(1827), new TableInfo.Column(StringTable.lookup(1825), StringTable.lookup(1826), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItem.put(StringTable.lookup(1830), new TableInfo.Column(StringTable.lookup(1828), StringTable.lookup(1829), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItem.put(StringTable.lookup(1833), new TableInfo.Column(StringTable.lookup(1831), StringTable.lookup(1832), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItem.put(StringTable.lookup(1836), new TableInfo.Column(StringTable.lookup(1834), StringTable.lookup(1835), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItem.put(StringTable.lookup(1839), new TableInfo.Column(StringTable.lookup(1837), StringTable.lookup(1838), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItem.put(StringTable.lookup(1842), new TableInfo.Column(StringTable.lookup(1840), StringTable.lookup(1841), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTransactionItem.put(StringTable.lookup(1845), new TableInfo.Column(StringTable.lookup(1843), StringTable.lookup(1844), true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTransactionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTransactionItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTransactionItem = new TableInfo(StringTable.lookup(1846), _columnsTransactionItem, _foreignKeysTransactionItem, _indicesTransactionItem);
        final TableInfo _existingTransactionItem = TableInfo.read(_db, StringTable.lookup(1846));
        if (! _infoTransactionItem.equals(_existingTransactionItem)) {
          return new RoomOpenHelper.ValidationResult(false, StringTable.lookup(1847) + _infoTransactionItem + StringTable.lookup(1821) + _existingTransactionItem);
        }
        // Reached only when both tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, StringTable.lookup(5316), StringTable.lookup(5317));
    // The helper gets the configured file name and this Room callback; the factory from the
    // configuration decides which SQLite implementation opens it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are involved and only the two named tables
    // are observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringTable.lookup(5314), StringTable.lookup(5315));
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both statements commit together or not at all.
      super.beginTransaction();
      _db.execSQL(StringTable.lookup(5312));
      _db.execSQL(StringTable.lookup(5313));
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Sits in finally after endTransaction, so this query runs whether or not the statements
      // succeeded.
      _db.query(StringTable.lookup(5311)).close();
      // Skipped while a transaction is still open on the connection, such as when this method was
      // called inside a caller's outer transaction.
      if (!_db.inTransaction()) {
        _db.execSQL(StringTable.lookup(5310));
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(TransactionDao.class, TransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(TransactionItemDao.class, TransactionItemDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public TransactionDao transactionDao() {
    if (_transactionDao != null) {
      return _transactionDao;
    } else {
      synchronized(this) {
        if(_transactionDao == null) {
          _transactionDao = new TransactionDao_Impl(this);
        }
        return _transactionDao;
      }
    }
  }

  @Override
  public TransactionItemDao transactionItemDao() {
    if (_transactionItemDao != null) {
      return _transactionItemDao;
    } else {
      synchronized(this) {
        if(_transactionItemDao == null) {
          _transactionItemDao = new TransactionItemDao_Impl(this);
        }
        return _transactionItemDao;
      }
    }
  }
}
