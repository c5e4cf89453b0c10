/*
 * Stores and reads summary report rows through a Room database. insert binds one entity's ten
 * fields onto a prepared statement inside a write transaction, and getCashUps returns a Flow that
 * reruns a parameterless query and maps each cursor row back into an entity. Both paths share
 * __typeConverter for the report column and store the two flags as 1 or 0. SQL text and column
 * names all come from StringTable, so bind positions and column lookups depend on those entries
 * matching.
 */
package ik.emerge.velsario.bratelor.history.io;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.velsario.iksdk.core.io.printservice.models.BrateLorReport;

import ik.emerge.velsario.bratelor.data.SummaryBrateLorEntity;
import ik.emerge.velsario.mvi.cleanarch.utils.TypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.strings2.StringTable;

public final class BrateLorDao_Impl implements BrateLorDao {
  private final RoomDatabase __db;

  /**
   * Prepared-insert helper built once in the constructor; it compiles the insert SQL and calls
   * bind for each entity it writes.
   */
  private final EntityInsertionAdapter<SummaryBrateLorEntity> __insertionAdapterOfSummaryBrateLorEntity;

  /**
   * One converter per DAO, shared by insert and query, so a report serialised on write is parsed
   * by the same logic on read.
   */
  private final TypeConverter __typeConverter = new TypeConverter();

  public BrateLorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSummaryBrateLorEntity = new EntityInsertionAdapter<SummaryBrateLorEntity>(__db) {
      @Override
      public String createQuery() {
        // SQL text for the insert; its placeholders must line up with positions 1 to 10 bound
        // below.
        return StringTable.lookup(56217);
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SummaryBrateLorEntity value) {
        // Positions follow the entity's constructor order: id, last transaction id, count, total,
        // from date, to date, the two flags, mid and report.
        stmt.bindLong(1, value.getId());
        // A nullable string is bound as SQL NULL when absent, because bindString rejects a null
        // value.
        if (value.getLastTransactionId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastTransactionId());
        }
        stmt.bindLong(3, value.getNoOfTransactions());
        stmt.bindLong(4, value.getTransactionTotal());
        if (value.getFromDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromDate());
        }
        if (value.getToDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToDate());
        }
        final int _tmp;
        // Booleans are stored as integers, true as 1 and false as 0, matching the non-zero check
        // on read.
        _tmp = value.isFullReport() ? 1 : 0;
        stmt.bindLong(7, (long)_tmp);
        final int _tmp_1;
        _tmp_1 = value.getEmptyReport() ? 1 : 0;
        stmt.bindLong(8, (long)_tmp_1);
        if (value.getMid() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMid());
        }
        // The report is serialised first; a null result from the converter is stored as NULL in
        // position 10.
        final String _tmp_2 = __typeConverter.reportToString(value.getReport());
        if (_tmp_2 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_2);
        }
      }
    };
  }

  @Override
  public Object insert(final SummaryBrateLorEntity brateLor,
      final Continuation<? super Unit> continuation) {
    // Runs the body off the caller's thread as a suspending call; the true flag asks Room for its
    // transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // An explicit transaction so a failing insert is rolled back: endTransaction in finally
        // commits only if setTransactionSuccessful was reached.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSummaryBrateLorEntity.insert(brateLor);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<SummaryBrateLorEntity>> getCashUps() {
    final String _sql = StringTable.lookup(35627);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement takes zero bind arguments; the Flow emits a fresh list each time one of the
    // named tables changes, rerunning call each time, and the false flag keeps reads outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{StringTable.lookup(35628)}, new Callable<List<SummaryBrateLorEntity>>() {
      @Override
      public List<SummaryBrateLorEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are located by name on each run; if any name is missing from the result,
          // getColumnIndexOrThrow throws and the Flow fails.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(56441));
          final int _cursorIndexOfLastTransactionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(56442));
          final int _cursorIndexOfNoOfTransactions = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(56443));
          final int _cursorIndexOfTransactionTotal = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(56444));
          final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(56445));
          final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(56446));
          final int _cursorIndexOfIsFullReport = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(56447));
          final int _cursorIndexOfIsEmptyReport = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(56448));
          final int _cursorIndexOfMid = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(56449));
          final int _cursorIndexOfReport = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(56450));
          final List<SummaryBrateLorEntity> _result = new ArrayList<SummaryBrateLorEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SummaryBrateLorEntity _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLastTransactionId;
            if (_cursor.isNull(_cursorIndexOfLastTransactionId)) {
              _tmpLastTransactionId = null;
            } else {
              _tmpLastTransactionId = _cursor.getString(_cursorIndexOfLastTransactionId);
            }
            final int _tmpNoOfTransactions;
            _tmpNoOfTransactions = _cursor.getInt(_cursorIndexOfNoOfTransactions);
            final long _tmpTransactionTotal;
            _tmpTransactionTotal = _cursor.getLong(_cursorIndexOfTransactionTotal);
            final String _tmpFromDate;
            if (_cursor.isNull(_cursorIndexOfFromDate)) {
              _tmpFromDate = null;
            } else {
              _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
            }
            final String _tmpToDate;
            if (_cursor.isNull(_cursorIndexOfToDate)) {
              _tmpToDate = null;
            } else {
              _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
            }
            final boolean _tmpIsFullReport;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsFullReport);
            // Any non-zero value reads as true, so a stored 2 would also give true.
            _tmpIsFullReport = _tmp != 0;
            final boolean _tmpIsEmptyReport;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsEmptyReport);
            _tmpIsEmptyReport = _tmp_1 != 0;
            final String _tmpMid;
            if (_cursor.isNull(_cursorIndexOfMid)) {
              _tmpMid = null;
            } else {
              _tmpMid = _cursor.getString(_cursorIndexOfMid);
            }
            final BrateLorReport _tmpReport;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfReport)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfReport);
            }
            // A NULL report column reaches the converter as null, so the converter decides the
            // resulting report value.
            _tmpReport = __typeConverter.stringToReport(_tmp_2);
            _item = new SummaryBrateLorEntity(_tmpId,_tmpLastTransactionId,_tmpNoOfTransactions,_tmpTransactionTotal,_tmpFromDate,_tmpToDate,_tmpIsFullReport,_tmpIsEmptyReport,_tmpMid,_tmpReport);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when a column lookup or conversion
          // throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement only when the callable is garbage collected, since the Flow
        // may rerun the same statement many times before then.
        _statement.release();
      }
    });
  }

  /**
   * Reports no converters that must be supplied from outside; __typeConverter is built by its own
   * field initializer.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
