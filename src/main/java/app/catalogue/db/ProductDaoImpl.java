/*
 * Implements RecordStore for SettingsDraft rows on a Room database. Writes go through an insertion
 * adapter, a sixteen-argument row adapter and a shared one-argument statement, and three reads map
 * cursor rows back into SettingsDraft objects. Every operation is wrapped in
 * CoroutinesRoom.execute, so callers receive results through a Kotlin Continuation. Writes run
 * with the transaction flag set and explicit begin, mark-successful and end calls. List and tag
 * fields pass through one CatalogueJsonConverter instance, to a string when binding and back when
 * reading. All SQL text and column names are looked up in StringTable by number.
 */
package app.catalogue.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model.SettingsDraft;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import ik.emerge.velsario.catalogue.CatalogueJsonConverter;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.strings2.StringTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ProductDaoImpl implements RecordStore {
   /**
    * Database shared by the adapters and all queries; its transaction calls bracket each write,
    * and its executors run each Callable handed to CoroutinesRoom.
    */
   public final RoomDatabase database;
   /**
    * Binds all fifteen SettingsDraft columns to the statement whose text is StringTable entry
    * 57724; both insert and delete call it.
    */
   public final EntityInsertionAdapter<SettingsDraft> insertionAdapter;
   /**
    * Binds the fifteen columns plus the key a second time at index 16; handle and handleMultiple
    * report how many rows the statement changed, which insertAll and deleteAll pass back.
    */
   public final EntityDeletionOrUpdateAdapter<SettingsDraft> deletionAdapter;
   /**
    * One-argument shared statement executed by countByName; Room hands it out and reclaims it
    * through acquire and release.
    */
   public final DeleteByKeyStatement deleteByKeyStatement;
   /**
    * A single converter instance is reused by both adapters and all three reads, so encoding on
    * write and decoding on read go through the same object.
    */
   public final CatalogueJsonConverter converters = new CatalogueJsonConverter();

   public ProductDaoImpl(RoomDatabase __db) {
      this.database = __db;
      this.insertionAdapter = new EntityInsertionAdapter<SettingsDraft>(__db) {
         @Override
         public String createQuery() {
            return StringTable.get(57724);
         }

         @Override
         public void bind(SupportSQLiteStatement statement, SettingsDraft entity) {
            if (entity.readKey() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.readKey());
            }

            if (entity.readName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.readName());
            }

            if (entity.getPath() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getPath());
            }

            if (entity.getUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getUrl());
            }

            // Ratio is a primitive double, so it is always bound as a number and never as NULL.
            statement.bindDouble(5, entity.readRatio());
            if (entity.getLabel() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getLabel());
            }

            if (entity.readCode() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.readCode());
            }

            if (entity.getSummary() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getSummary());
            }

            if (entity.readDetail() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.readDetail());
            }

            // Count is bound with bindLong; the reads bring it back with getInt.
            statement.bindLong(10, entity.readCount());
            // Tags are encoded to one string by the converter; when the converter returns null,
            // the column is stored as NULL.
            String _tmp = ProductDaoImpl.this.converters.fromStringList(entity.getTags2());
            if (_tmp == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, _tmp);
            }

            // Booleans are stored as 1 or 0; the reads treat any nonzero value as true, so a
            // stored 2 would also read back as true.
            statement.bindLong(12, (long)(entity.readEnabled() ? 1 : 0));
            statement.bindLong(13, (long)(entity.readVisible() ? 1 : 0));
            // Items use fromList, a different converter method from the tags' fromStringList, and
            // the reads decode them with the matching toList.
            String _tmp_1 = ProductDaoImpl.this.converters.fromList(entity.readItems());
            if (_tmp_1 == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, _tmp_1);
            }

            if (entity.readNote() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.readNote());
            }

         }
      };
      // Holds the same fifteen bindings as the insertion adapter, in the same order; the two bind
      // methods must be edited together or the column positions drift apart.
      this.deletionAdapter = new EntityDeletionOrUpdateAdapter<SettingsDraft>(__db) {
         @Override
         public String createQuery() {
            return StringTable.get(57754);
         }

         @Override
         public void bind(SupportSQLiteStatement statement, SettingsDraft entity) {
            if (entity.readKey() == null) {
               statement.bindNull(1);
            } else {
               statement.bindString(1, entity.readKey());
            }

            if (entity.readName() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, entity.readName());
            }

            if (entity.getPath() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, entity.getPath());
            }

            if (entity.getUrl() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, entity.getUrl());
            }

            statement.bindDouble(5, entity.readRatio());
            if (entity.getLabel() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, entity.getLabel());
            }

            if (entity.readCode() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, entity.readCode());
            }

            if (entity.getSummary() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, entity.getSummary());
            }

            if (entity.readDetail() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, entity.readDetail());
            }

            statement.bindLong(10, entity.readCount());
            String _tmp = ProductDaoImpl.this.converters.fromStringList(entity.getTags2());
            if (_tmp == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, _tmp);
            }

            // The same 1 or 0 encoding as the insertion adapter, so rows written by either adapter
            // read back identically.
            statement.bindLong(12, (long)(entity.readEnabled() ? 1 : 0));
            statement.bindLong(13, (long)(entity.readVisible() ? 1 : 0));
            String _tmp_1 = ProductDaoImpl.this.converters.fromList(entity.readItems());
            if (_tmp_1 == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, _tmp_1);
            }

            if (entity.readNote() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, entity.readNote());
            }

            // the key is bound once more for the row selection
            if (entity.readKey() == null) {
               // Index 16 means the statement text declares sixteen placeholders, with the key in
               // the last one after the fifteen column values.
               statement.bindNull(16);
            } else {
               statement.bindString(16, entity.readKey());
            }

         }
      };
      // Created once and kept for the life of this object, so countByName reuses the same compiled
      // statement between calls.
      this.deleteByKeyStatement = new DeleteByKeyStatement(__db);
   }

   /**
    * Inserts the whole list inside one transaction. If any row fails, endTransaction runs without
    * the success mark and no row of the batch is kept.
    */
   @Override
   public Object insert(List<SettingsDraft> products, Continuation<? super Unit> continuation) {
      // The true flag makes Room run the Callable as a write on its transaction executor; the
      // result reaches the caller through the continuation.
      return CoroutinesRoom.execute(this.database, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            ProductDaoImpl.this.database.beginTransaction();

            try {
               ProductDaoImpl.this.insertionAdapter.insert(products);
               // Marked successful only after every row is written; an exception skips this line,
               // so the finally block rolls back.
               ProductDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ProductDaoImpl.this.database.endTransaction();
            }
         }
      }), continuation);
   }

   /**
    * Runs the sixteen-argument row adapter over every entity in one transaction and returns the
    * total rows changed. For example, three entities of which two change one row each yield 2.
    */
   @Override
   public Object insertAll(List<SettingsDraft> products, Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.database, true, (Callable)(new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            ProductDaoImpl.this.database.beginTransaction();

            int _count;
            try {
               // handleMultiple runs the statement once per entity and adds up the changed-row
               // counts.
               _count = ProductDaoImpl.this.deletionAdapter.handleMultiple(products);
               ProductDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               ProductDaoImpl.this.database.endTransaction();
            }

            // Reached only after endTransaction has run on a successful path; on failure the
            // exception propagates and no count is returned.
            return _count;
         }
      }), continuation);
   }

   /**
    * Writes the single entity through the insertion adapter in its own transaction, the same path
    * insert uses for a list, and completes with Unit rather than a row id.
    */
   @Override
   public Object delete(SettingsDraft product, Continuation<? super Unit> continuation) {
      return CoroutinesRoom.execute(this.database, true, (Callable)(new Callable<Unit>() {
         @Override
         public Unit call() throws Exception {
            ProductDaoImpl.this.database.beginTransaction();

            try {
               ProductDaoImpl.this.insertionAdapter.insert(product);
               ProductDaoImpl.this.database.setTransactionSuccessful();
               return Unit.INSTANCE;
            } finally {
               ProductDaoImpl.this.database.endTransaction();
            }
         }
      }), continuation);
   }

   /**
    * Runs the row adapter for one entity and returns the changed-row count reported by handle,
    * which is 0 when the statement touched nothing.
    */
   @Override
   public Object deleteAll(SettingsDraft product, Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.database, true, (Callable)(new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            ProductDaoImpl.this.database.beginTransaction();

            int _count;
            try {
               _count = ProductDaoImpl.this.deletionAdapter.handle(product);
               ProductDaoImpl.this.database.setTransactionSuccessful();
            } finally {
               ProductDaoImpl.this.database.endTransaction();
            }

            return _count;
         }
      }), continuation);
   }

   /**
    * Looks up a SettingsDraft by key, returning null when the query yields no rows and only the
    * first row when it yields several.
    */
   @Override
   public Object findByKey(String key, Continuation<? super SettingsDraft> continuation) {
      // The query comes from Room's pool with one argument slot and is released back in the
      // finally block below, so it cannot be reused after the Callable finishes.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringTable.get(11197), 1);
      // A null key is bound as NULL rather than passed to bindString.
      if (key == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, key);
      }

      // The false flag runs this as a read outside a transaction; the cancellation signal lets
      // Room abort the query if the coroutine is cancelled.
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, (Callable)(new Callable<SettingsDraft>() {
         @Override
         public SettingsDraft call() throws Exception {
            Cursor _cursor = DBUtil.query(ProductDaoImpl.this.database, _statement, false, null);

            SettingsDraft _result;
            try {
               // Column indexes are resolved by name once per query, so the SELECT may list
               // columns in any order. A missing column throws IllegalArgumentException before any
               // row is read.
               int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57238));
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57239));
               int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57240));
               int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57241));
               int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57242));
               int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57243));
               int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57244));
               int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57245));
               int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57246));
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57247));
               int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57248));
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57249));
               int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57250));
               int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57251));
               int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57252));
               // moveToFirst returns false on an empty cursor, which is the only path to a null
               // result.
               if (_cursor.moveToFirst()) {
                  // Constructor arguments follow the same fifteen-field order the adapters bind.
                  // Nullable text columns become null, while tags and items are decoded from their
                  // stored strings by the converter, which receives null for a NULL column.
                  _result = new SettingsDraft(_cursor.isNull(_cursorIndexOfKey) ? null : _cursor.getString(_cursorIndexOfKey), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfPath) ? null : _cursor.getString(_cursorIndexOfPath), _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl), _cursor.getDouble(_cursorIndexOfRatio), _cursor.isNull(_cursorIndexOfLabel) ? null : _cursor.getString(_cursorIndexOfLabel), _cursor.isNull(_cursorIndexOfCode) ? null : _cursor.getString(_cursorIndexOfCode), _cursor.isNull(_cursorIndexOfSummary) ? null : _cursor.getString(_cursorIndexOfSummary), _cursor.isNull(_cursorIndexOfDetail) ? null : _cursor.getString(_cursorIndexOfDetail), _cursor.getInt(_cursorIndexOfCount), ProductDaoImpl.this.converters.toStringList(_cursor.isNull(_cursorIndexOfTags) ? null : _cursor.getString(_cursorIndexOfTags)), _cursor.getInt(_cursorIndexOfEnabled) != 0, _cursor.getInt(_cursorIndexOfVisible) != 0, ProductDaoImpl.this.converters.toList(_cursor.isNull(_cursorIndexOfItems) ? null : _cursor.getString(_cursorIndexOfItems)), _cursor.isNull(_cursorIndexOfNote) ? null : _cursor.getString(_cursorIndexOfNote));
               } else {
                  _result = null;
               }
            } finally {
               // The cursor is closed and the pooled query released in finally, so both happen
               // even when mapping a row throws.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }), continuation);
   }

   /**
    * Returns every row matched by the one-argument query bound to the given string; an empty
    * result is an empty list, never null.
    */
   @Override
   public Object listByName(String query, Continuation<? super List<SettingsDraft>> continuation) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringTable.get(11196), 1);
      if (query == null) {
         _statement.bindNull(1);
      } else {
         _statement.bindString(1, query);
      }

      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, (Callable)(new Callable<List<? extends SettingsDraft>>() {
         @Override
         public List<SettingsDraft> call() throws Exception {
            Cursor _cursor = DBUtil.query(ProductDaoImpl.this.database, _statement, false, null);

            List _list;
            try {
               int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57274));
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57275));
               int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57276));
               int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57277));
               int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57278));
               int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57279));
               int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57280));
               int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57281));
               int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57282));
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57283));
               int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57284));
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57285));
               int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57286));
               int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57287));
               int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(57288));
               // getCount sizes the list up front; the cursor starts before the first row, so
               // moveToNext visits every row once.
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  // One scratch string is reused for each nullable column and copied into a named
                  // local before the next read overwrites it.
                  String _tmpString;
                  if (_cursor.isNull(_cursorIndexOfKey)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfKey);
                  }

                  String _tmpKey = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpName = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfPath)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfPath);
                  }

                  String _tmpPath = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfUrl)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfUrl);
                  }

                  String _tmpUrl = _tmpString;
                  // Ratio and count are read without a null check because they map to primitive
                  // constructor parameters.
                  double _tmpRatio = _cursor.getDouble(_cursorIndexOfRatio);
                  if (_cursor.isNull(_cursorIndexOfLabel)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfLabel);
                  }

                  String _tmpLabel = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfCode)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfCode);
                  }

                  String _tmpCode = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfSummary)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfSummary);
                  }

                  String _tmpSummary = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfDetail)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfDetail);
                  }

                  String _tmpDetail = _tmpString;
                  int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  if (_cursor.isNull(_cursorIndexOfTags)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfTags);
                  }

                  // Tags decode through toStringList and items through toList, matching the
                  // fromStringList and fromList calls used when binding.
                  List _tmpTags2 = ProductDaoImpl.this.converters.toStringList(_tmpString);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  boolean _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
                  if (_cursor.isNull(_cursorIndexOfItems)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfItems);
                  }

                  List _tmpItems = ProductDaoImpl.this.converters.toList(_tmpString);
                  if (_cursor.isNull(_cursorIndexOfNote)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfNote);
                  }

                  // The last column, note, is passed straight from the scratch variable because no
                  // further read overwrites it.
                  SettingsDraft _item = new SettingsDraft(_tmpKey, _tmpName, _tmpPath, _tmpUrl, _tmpRatio, _tmpLabel, _tmpCode, _tmpSummary, _tmpDetail, _tmpCount, _tmpTags2, _tmpEnabled, _tmpVisible, _tmpItems, _tmpString);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }), continuation);
   }

   /**
    * Reads every row of the zero-argument query the same way listByName does. Its column names
    * come from a separate block of StringTable entries, so each block must name the same fifteen
    * columns.
    */
   @Override
   public Object listAll(Continuation<? super List<SettingsDraft>> continuation) {
      // Zero argument slots are acquired because nothing is bound before the query runs.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringTable.get(11198), 0);
      final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
      return CoroutinesRoom.execute(this.database, false, _cancellationSignal, (Callable)(new Callable<List<? extends SettingsDraft>>() {
         @Override
         public List<SettingsDraft> call() throws Exception {
            Cursor _cursor = DBUtil.query(ProductDaoImpl.this.database, _statement, false, null);

            List _list;
            try {
               // These lookups mirror those in findByKey and listByName; a column renamed in one
               // StringTable block but not the others fails only in that read.
               int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78374));
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78375));
               int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78376));
               int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78377));
               int _cursorIndexOfRatio = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78378));
               int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78379));
               int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78380));
               int _cursorIndexOfSummary = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78381));
               int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78382));
               int _cursorIndexOfCount = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78383));
               int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78384));
               int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78385));
               int _cursorIndexOfVisible = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78386));
               int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78387));
               int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.get(78388));
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  String _tmpString;
                  if (_cursor.isNull(_cursorIndexOfKey)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfKey);
                  }

                  String _tmpKey = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpName = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfPath)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfPath);
                  }

                  String _tmpPath = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfUrl)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfUrl);
                  }

                  String _tmpUrl = _tmpString;
                  double _tmpRatio = _cursor.getDouble(_cursorIndexOfRatio);
                  if (_cursor.isNull(_cursorIndexOfLabel)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfLabel);
                  }

                  String _tmpLabel = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfCode)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfCode);
                  }

                  String _tmpCode = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfSummary)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfSummary);
                  }

                  String _tmpSummary = _tmpString;
                  if (_cursor.isNull(_cursorIndexOfDetail)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfDetail);
                  }

                  String _tmpDetail = _tmpString;
                  int _tmpCount = _cursor.getInt(_cursorIndexOfCount);
                  if (_cursor.isNull(_cursorIndexOfTags)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfTags);
                  }

                  List _tmpTags2 = ProductDaoImpl.this.converters.toStringList(_tmpString);
                  boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                  boolean _tmpVisible = _cursor.getInt(_cursorIndexOfVisible) != 0;
                  if (_cursor.isNull(_cursorIndexOfItems)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfItems);
                  }

                  List _tmpItems = ProductDaoImpl.this.converters.toList(_tmpString);
                  if (_cursor.isNull(_cursorIndexOfNote)) {
                     _tmpString = null;
                  } else {
                     _tmpString = _cursor.getString(_cursorIndexOfNote);
                  }

                  SettingsDraft _item = new SettingsDraft(_tmpKey, _tmpName, _tmpPath, _tmpUrl, _tmpRatio, _tmpLabel, _tmpCode, _tmpSummary, _tmpDetail, _tmpCount, _tmpTags2, _tmpEnabled, _tmpVisible, _tmpItems, _tmpString);
                  _result.add(_item);
               }

               _list = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _list;
         }
      }), continuation);
   }

   /**
    * Runs the shared one-argument statement with the given value inside a transaction and returns
    * the number of rows it updated or deleted.
    */
   @Override
   public Object countByName(String name, Continuation<? super Integer> continuation) {
      return CoroutinesRoom.execute(this.database, true, (Callable)(new Callable<Integer>() {
         @Override
         public Integer call() throws Exception {
            // acquire hands out the shared compiled statement. If it is never released, later
            // calls cannot reuse it and get a fresh statement each time.
            SupportSQLiteStatement _stmt = ProductDaoImpl.this.deleteByKeyStatement.acquire();
            if (name == null) {
               _stmt.bindNull(1);
            } else {
               _stmt.bindString(1, name);
            }

            Integer _affected;
            try {
               ProductDaoImpl.this.database.beginTransaction();

               try {
                  // executeUpdateDelete returns the affected-row count, which becomes the Integer
                  // result.
                  _affected = _stmt.executeUpdateDelete();
                  ProductDaoImpl.this.database.setTransactionSuccessful();
               } finally {
                  ProductDaoImpl.this.database.endTransaction();
               }
            } finally {
               // Released in an outer finally so the statement is returned even if
               // beginTransaction itself throws.
               ProductDaoImpl.this.deleteByKeyStatement.release(_stmt);
            }

            return _affected;
         }
      }), continuation);
   }

   /**
    * Room reads this list for converters supplied from outside; it is empty because this class
    * builds its own converter in the field above.
    */
   public static List<Class<?>> getRequiredConverters() {
      return Collections.emptyList();
   }
}
