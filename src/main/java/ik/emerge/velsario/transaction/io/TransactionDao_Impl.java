/*
 * Stores, updates and reads TransactionEntity rows through Room for the TransactionDao interface.
 * It turns each entity into numbered statement parameters and each result row back into an entity.
 * The constructor builds an insert adapter, an update adapter and a shared delete statement once,
 * all tied to the given RoomDatabase. The suspend methods insert, update and delete reuse these
 * inside a write transaction run by CoroutinesRoom. fetch reads one row on the calling thread,
 * while getObservableTransaction wraps the same row mapping in a Flow that Room re-runs when the
 * watched table changes. All SQL text and column names come from StringTable.lookup.
 */
package ik.emerge.velsario.transaction.io;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ik.emerge.velsario.transaction.data.TransactionEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.strings2.StringTable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDao_Impl implements TransactionDao {
  // Database shared by every adapter and query below; all transactions and cursors go through it.
  private final RoomDatabase db;

  // Built once in the constructor; its bind order must match the placeholder order of the insert
  // SQL returned by createQuery.
  private final EntityInsertionAdapter<TransactionEntity> __insertionAdapterOfTransactionEntity;

  private final EntityDeletionOrUpdateAdapter<TransactionEntity> __updateAdapterOfTransactionEntity;

  // Reusable compiled statement: delete acquires it and must release it after each use so the next
  // call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only stores the database and creates the adapters; Room compiles each adapter's SQL when a
  // statement is first acquired from it.
  public TransactionDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfTransactionEntity = new EntityInsertionAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return StringTable.lookup(62413);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getMadeBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMadeBy());
        }
        // Cost goes in with bindLong and comes back with getLong, so its full long range
        // round-trips; the other numeric fields are read back as int.
        stmt.bindLong(5, value.getCost());
        stmt.bindLong(6, value.getReceiptNo());
        if (value.getReference() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReference());
        }
        stmt.bindLong(8, value.getStatus());
        if (value.getUpstreamStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpstreamStatus());
        }
        stmt.bindLong(10, value.getType());
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        stmt.bindLong(12, value.getVatIncluded());
      }
    };
    // Uses the same twelve bindings as the insert adapter, plus one more at the end.
    this.__updateAdapterOfTransactionEntity = new EntityDeletionOrUpdateAdapter<TransactionEntity>(__db) {
      @Override
      public String createQuery() {
        return StringTable.lookup(62478);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransactionEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDesc());
        }
        if (value.getMadeBy() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMadeBy());
        }
        stmt.bindLong(5, value.getCost());
        stmt.bindLong(6, value.getReceiptNo());
        if (value.getReference() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReference());
        }
        stmt.bindLong(8, value.getStatus());
        if (value.getUpstreamStatus() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUpstreamStatus());
        }
        stmt.bindLong(10, value.getType());
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        stmt.bindLong(12, value.getVatIncluded());
        // The id is bound a second time as parameter 13, so the update SQL's last placeholder
        // receives the entity's own id; changing the column list means renumbering this position
        // too.
        stmt.bindLong(13, value.getId());
      }
    };
    // This statement binds no parameters, so delete can run it as acquired.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = StringTable.lookup(62399);
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TransactionEntity item, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // insertAndReturnId returns the row id that SQLite assigns to the new row.
          final Long _result = __insertionAdapterOfTransactionEntity.insertAndReturnId(item);
          // Must come before endTransaction; without it, endTransaction rolls the insert back.
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final TransactionEntity item,
      final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        db.beginTransaction();
        try {
          _total += __updateAdapterOfTransactionEntity.handle(item);
          db.setTransactionSuccessful();
          return _total;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction begins and released in the finally block after
        // endTransaction, so the statement goes back for reuse even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
        db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
          __preparedStmtOfDelete.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<TransactionEntity> getObservableTransaction(final int id) {
    final String _sql = StringTable.lookup(22088);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Runs outside a transaction. Room re-runs the Callable and emits a new value whenever the
    // invalidation tracker reports a change to the named table, and it emits null while no row has
    // the requested id.
    return CoroutinesRoom.createFlow(db, false, new String[]{StringTable.lookup(22089)}, new Callable<TransactionEntity>() {
      @Override
      public TransactionEntity call() throws Exception {
        // Each run opens a fresh cursor and closes it in finally, so no cursor outlives a single
        // emission.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved by name on every run; getColumnIndexOrThrow throws if a
          // column is missing from the result instead of reading the wrong one.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62311));
          final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62312));
          final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62313));
          final int _cursorIndexOfMadeBy = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62314));
          final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62315));
          final int _cursorIndexOfReceiptNo = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62316));
          final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62317));
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62318));
          final int _cursorIndexOfUpstreamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62319));
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62320));
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62321));
          final int _cursorIndexOfVatIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(62322));
          final TransactionEntity _result;
          // Only the first row is mapped; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpServerId;
            // Text columns are checked for NULL before reading, so they map to a null String.
            if (_cursor.isNull(_cursorIndexOfServerId)) {
              _tmpServerId = null;
            } else {
              _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
            }
            final String _tmpDesc;
            if (_cursor.isNull(_cursorIndexOfDesc)) {
              _tmpDesc = null;
            } else {
              _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
            }
            final String _tmpMadeBy;
            if (_cursor.isNull(_cursorIndexOfMadeBy)) {
              _tmpMadeBy = null;
            } else {
              _tmpMadeBy = _cursor.getString(_cursorIndexOfMadeBy);
            }
            final long _tmpCost;
            _tmpCost = _cursor.getLong(_cursorIndexOfCost);
            final int _tmpReceiptNo;
            _tmpReceiptNo = _cursor.getInt(_cursorIndexOfReceiptNo);
            final String _tmpReference;
            if (_cursor.isNull(_cursorIndexOfReference)) {
              _tmpReference = null;
            } else {
              _tmpReference = _cursor.getString(_cursorIndexOfReference);
            }
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final String _tmpUpstreamStatus;
            if (_cursor.isNull(_cursorIndexOfUpstreamStatus)) {
              _tmpUpstreamStatus = null;
            } else {
              _tmpUpstreamStatus = _cursor.getString(_cursorIndexOfUpstreamStatus);
            }
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final int _tmpVatIncluded;
            _tmpVatIncluded = _cursor.getInt(_cursorIndexOfVatIncluded);
            _result = new TransactionEntity(_tmpId,_tmpServerId,_tmpDesc,_tmpMadeBy,_tmpCost,_tmpReceiptNo,_tmpReference,_tmpStatus,_tmpUpstreamStatus,_tmpType,_tmpDate,_tmpVatIncluded);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public TransactionEntity fetch(final int id) {
    final String _sql = StringTable.lookup(22075);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws when called inside a suspending Room transaction, because this blocking read would
    // not be part of that transaction.
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Same column lookups as in getObservableTransaction, but using a separate set of
      // StringTable keys.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22076));
      final int _cursorIndexOfServerId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22077));
      final int _cursorIndexOfDesc = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22078));
      final int _cursorIndexOfMadeBy = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22079));
      final int _cursorIndexOfCost = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22080));
      final int _cursorIndexOfReceiptNo = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22081));
      final int _cursorIndexOfReference = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22082));
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22083));
      final int _cursorIndexOfUpstreamStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22084));
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22085));
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22086));
      final int _cursorIndexOfVatIncluded = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(22087));
      final TransactionEntity _result;
      if(_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpServerId;
        if (_cursor.isNull(_cursorIndexOfServerId)) {
          _tmpServerId = null;
        } else {
          _tmpServerId = _cursor.getString(_cursorIndexOfServerId);
        }
        final String _tmpDesc;
        if (_cursor.isNull(_cursorIndexOfDesc)) {
          _tmpDesc = null;
        } else {
          _tmpDesc = _cursor.getString(_cursorIndexOfDesc);
        }
        final String _tmpMadeBy;
        if (_cursor.isNull(_cursorIndexOfMadeBy)) {
          _tmpMadeBy = null;
        } else {
          _tmpMadeBy = _cursor.getString(_cursorIndexOfMadeBy);
        }
        final long _tmpCost;
        _tmpCost = _cursor.getLong(_cursorIndexOfCost);
        final int _tmpReceiptNo;
        _tmpReceiptNo = _cursor.getInt(_cursorIndexOfReceiptNo);
        final String _tmpReference;
        if (_cursor.isNull(_cursorIndexOfReference)) {
          _tmpReference = null;
        } else {
          _tmpReference = _cursor.getString(_cursorIndexOfReference);
        }
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpUpstreamStatus;
        if (_cursor.isNull(_cursorIndexOfUpstreamStatus)) {
          _tmpUpstreamStatus = null;
        } else {
          _tmpUpstreamStatus = _cursor.getString(_cursorIndexOfUpstreamStatus);
        }
        final int _tmpType;
        _tmpType = _cursor.getInt(_cursorIndexOfType);
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        final int _tmpVatIncluded;
        _tmpVatIncluded = _cursor.getInt(_cursorIndexOfVatIncluded);
        _result = new TransactionEntity(_tmpId,_tmpServerId,_tmpDesc,_tmpMadeBy,_tmpCost,_tmpReceiptNo,_tmpReference,_tmpStatus,_tmpUpstreamStatus,_tmpType,_tmpDate,_tmpVatIncluded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both the cursor and the pooled query are released here, unlike the Flow path, because this
      // query is used exactly once.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty list: every field maps directly to a String or a number, so this DAO needs no type
  // converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
