/*
 * Implements ChapterDao on a RoomDatabase, mapping UploadTask objects to and from rows through
 * three entity adapters and one shared delete-by-id statement, all built once in the constructor.
 * Each write goes through CoroutinesRoom.execute with the transaction flag set, opens its own
 * explicit transaction, commits by marking it successful, and ends it in a finally block. Reads
 * bind their argument into a pooled RoomSQLiteQuery and turn each cursor row into an UploadTask by
 * finding column indices by name, so column order in the result does not matter. The single-row
 * lookup runs once, while the list lookup becomes a Flow that re-runs its query whenever the
 * watched table changes.
 */
package app.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.model2.UploadTask;
import app.strings2.StringTable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class ChapterDaoImpl implements ChapterDao {
  /**
   * Database every operation runs against; the adapters and shared statement below are all bound
   * to this same instance.
   */
  public final RoomDatabase __db;

  /**
   * Binds all fifteen UploadTask fields for insert; its insertAndReturnId call supplies the id
   * that insert resumes with.
   */
  public final ChapterInsertAdapter __insertionAdapterOfUploadTask;

  /**
   * Binds only the entity id, so delete selects rows by key no matter what the other fields hold.
   */
  public final ChapterDeleteAdapter __deletionAdapterOfUploadTask;

  /**
   * Binds the fifteen fields and then the id a second time, sixteen parameters in all.
   */
  public final ChapterUpdateAdapter __updateAdapterOfUploadTask;

  /**
   * Reused across calls: acquire hands out the cached compiled statement and release returns it
   * for the next caller, so each acquire needs a matching release.
   */
  public final ChapterDeleteByIdStatement __preparedStmtOfDeleteById;

  /**
   * Each adapter is created once per DAO so its compiled statement can be cached and reused across
   * calls instead of being rebuilt per operation.
   */
  public ChapterDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUploadTask = new ChapterInsertAdapter(__db);
    this.__deletionAdapterOfUploadTask = new ChapterDeleteAdapter(__db);
    this.__updateAdapterOfUploadTask = new ChapterUpdateAdapter(__db);
    this.__preparedStmtOfDeleteById = new ChapterDeleteByIdStatement(__db);
  }

  /**
   * Suspends until the row is written and resumes with the id that insertAndReturnId reports for
   * it.
   */
  @Override
  public Object insert(final UploadTask chapter, final Continuation<? super Long> $completion) {
    // Passing true makes Room run the callable on its transaction dispatcher; the explicit begin
    // and end below decide whether the write commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfUploadTask.insertAndReturnId(chapter);
          // Marking success before the finally is what lets endTransaction commit; if
          // insertAndReturnId throws, this line is skipped and the insert is rolled back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Suspends and resumes with the UploadTask built from the first matching row, or null when the
   * query returns no rows.
   */
  @Override
  public Object findById(final long chapterId, final Continuation<? super UploadTask> $completion) {
    // The statement text comes from StringTable; acquire takes a pooled query with one bind slot,
    // and chapterId goes to index 1 because SQLite parameters count from 1.
    final String _sql = StringTable.lookup(48891);
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // False marks this as a read, so Room uses its query dispatcher and wraps nothing in a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<UploadTask>() {
      @Override
      public UploadTask call() throws Exception {
        // The false argument skips copying the cursor into memory, so it stays tied to the
        // database until it is closed in the finally below.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and getColumnIndexOrThrow throws when one is absent, so a
          // result missing any expected column fails here before a row is read.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66160));
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66161));
          final int _cursorIndexOfPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66162));
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66163));
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66164));
          final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66165));
          final int _cursorIndexOfProgressRatio = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66166));
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66167));
          final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66168));
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66169));
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66170));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66171));
          final int _cursorIndexOfMimeTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66172));
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66173));
          final int _cursorIndexOfErrorText = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(66174));
          final UploadTask _result;
          // Only the first row is used; with no match moveToFirst returns false and the method
          // resumes with null instead of throwing.
          if (_cursor.moveToFirst()) {
            final Long _tmpIdentifier;
            // Nullable columns are tested with isNull first because getLong on a NULL gives 0,
            // which would make an unset id look like id 0.
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
            }
            // Primitive fields are read directly, with no null branch, since the entity keeps them
            // as long, int or double values.
            final long _tmpOffset;
            _tmpOffset = _cursor.getLong(_cursorIndexOfOffset);
            final Integer _tmpPriorityLevel;
            if (_cursor.isNull(_cursorIndexOfPriorityLevel)) {
              _tmpPriorityLevel = null;
            } else {
              _tmpPriorityLevel = _cursor.getInt(_cursorIndexOfPriorityLevel);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            final boolean _tmpPaused;
            final int _tmp;
            // The boolean is stored as an integer and any nonzero value reads as true: a stored 1
            // gives paused true, a stored 0 gives false.
            _tmp = _cursor.getInt(_cursorIndexOfPaused);
            _tmpPaused = _tmp != 0;
            final double _tmpProgressRatio;
            _tmpProgressRatio = _cursor.getDouble(_cursorIndexOfProgressRatio);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpRemote;
            if (_cursor.isNull(_cursorIndexOfRemote)) {
              _tmpRemote = null;
            } else {
              _tmpRemote = _cursor.getString(_cursorIndexOfRemote);
            }
            final String _tmpSourceUrl;
            if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
              _tmpSourceUrl = null;
            } else {
              _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            }
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final String _tmpMimeTypeName;
            if (_cursor.isNull(_cursorIndexOfMimeTypeName)) {
              _tmpMimeTypeName = null;
            } else {
              _tmpMimeTypeName = _cursor.getString(_cursorIndexOfMimeTypeName);
            }
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            final String _tmpErrorText;
            if (_cursor.isNull(_cursorIndexOfErrorText)) {
              _tmpErrorText = null;
            } else {
              _tmpErrorText = _cursor.getString(_cursorIndexOfErrorText);
            }
            // Argument order must match the UploadTask constructor; swapping two String values
            // such as the path fields would still compile but put each value in the other field.
            _result = new UploadTask(_tmpIdentifier,_tmpOffset,_tmpPriorityLevel,_tmpName,_tmpTotalSize,_tmpPaused,_tmpProgressRatio,_tmpLocalPath,_tmpRemote,_tmpSourceUrl,_tmpDestination,_tmpStartTime,_tmpMimeTypeName,_tmpAttempts,_tmpErrorText);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs even when mapping throws; release hands the query back to the pool, so _statement
          // must not be touched after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Resumes with the row count that handle reports for the update; 0 means nothing was changed.
   */
  @Override
  public Object update(final UploadTask chapter, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __updateAdapterOfUploadTask.handle(chapter);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Resumes with the number of rows executeUpdateDelete reports as affected for the given
   * chapterId.
   */
  @Override
  public Object deleteById(final long chapterId, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement goes back even if beginning or committing the transaction throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, chapterId);
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is boxed into an Integer here; a result of 0 means nothing
            // matched chapterId.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes by the entity id alone, since the delete adapter binds nothing else, and resumes with
   * the affected-row count that handle reports.
   */
  @Override
  public Object delete(final UploadTask chapter, final Continuation<? super Integer> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final int _total = __deletionAdapterOfUploadTask.handle(chapter);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns a cold Flow: nothing runs until it is collected, then the callable runs once and again
   * each time the watched table is invalidated, emitting a fresh list every time.
   */
  @Override
  public Flow<List<UploadTask>> observeByBookId(final long bookId) {
    final String _sql = StringTable.lookup(48889);
    // bookId is bound once here, not per emission, so every re-run queries the same book id for as
    // long as the Flow lives.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, bookId);
    // The string array names the tables whose changes trigger a re-query; false means no run is
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {StringTable.lookup(48890)}, new Callable<List<UploadTask>>() {
      @Override
      public List<UploadTask> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved by name exactly as in findById, once per emission and before the row loop, so
          // every row reuses the same indices.
          final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60656));
          final int _cursorIndexOfOffset = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60657));
          final int _cursorIndexOfPriorityLevel = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60658));
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60659));
          final int _cursorIndexOfTotalSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60660));
          final int _cursorIndexOfPaused = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60661));
          final int _cursorIndexOfProgressRatio = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60662));
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60663));
          final int _cursorIndexOfRemote = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60664));
          final int _cursorIndexOfSourceUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60665));
          final int _cursorIndexOfDestination = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60666));
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60667));
          final int _cursorIndexOfMimeTypeName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60668));
          final int _cursorIndexOfAttempts = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60669));
          final int _cursorIndexOfErrorText = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(60670));
          // Presized to the row count; with no rows the loop never runs and an empty list is
          // emitted rather than null.
          final List<UploadTask> _result = new ArrayList<UploadTask>(_cursor.getCount());
          // A fresh cursor starts before the first row, so the first moveToNext lands on row 0 and
          // the loop ends after the last row.
          while (_cursor.moveToNext()) {
            // Each row goes through the same per-column mapping as findById, including the isNull
            // checks and the nonzero test for paused.
            final UploadTask _item;
            final Long _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              _tmpIdentifier = _cursor.getLong(_cursorIndexOfIdentifier);
            }
            final long _tmpOffset;
            _tmpOffset = _cursor.getLong(_cursorIndexOfOffset);
            final Integer _tmpPriorityLevel;
            if (_cursor.isNull(_cursorIndexOfPriorityLevel)) {
              _tmpPriorityLevel = null;
            } else {
              _tmpPriorityLevel = _cursor.getInt(_cursorIndexOfPriorityLevel);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final long _tmpTotalSize;
            _tmpTotalSize = _cursor.getLong(_cursorIndexOfTotalSize);
            final boolean _tmpPaused;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfPaused);
            _tmpPaused = _tmp != 0;
            final double _tmpProgressRatio;
            _tmpProgressRatio = _cursor.getDouble(_cursorIndexOfProgressRatio);
            final String _tmpLocalPath;
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _tmpLocalPath = null;
            } else {
              _tmpLocalPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            final String _tmpRemote;
            if (_cursor.isNull(_cursorIndexOfRemote)) {
              _tmpRemote = null;
            } else {
              _tmpRemote = _cursor.getString(_cursorIndexOfRemote);
            }
            final String _tmpSourceUrl;
            if (_cursor.isNull(_cursorIndexOfSourceUrl)) {
              _tmpSourceUrl = null;
            } else {
              _tmpSourceUrl = _cursor.getString(_cursorIndexOfSourceUrl);
            }
            final String _tmpDestination;
            if (_cursor.isNull(_cursorIndexOfDestination)) {
              _tmpDestination = null;
            } else {
              _tmpDestination = _cursor.getString(_cursorIndexOfDestination);
            }
            final long _tmpStartTime;
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final String _tmpMimeTypeName;
            if (_cursor.isNull(_cursorIndexOfMimeTypeName)) {
              _tmpMimeTypeName = null;
            } else {
              _tmpMimeTypeName = _cursor.getString(_cursorIndexOfMimeTypeName);
            }
            final int _tmpAttempts;
            _tmpAttempts = _cursor.getInt(_cursorIndexOfAttempts);
            final String _tmpErrorText;
            if (_cursor.isNull(_cursorIndexOfErrorText)) {
              _tmpErrorText = null;
            } else {
              _tmpErrorText = _cursor.getString(_cursorIndexOfErrorText);
            }
            _item = new UploadTask(_tmpIdentifier,_tmpOffset,_tmpPriorityLevel,_tmpName,_tmpTotalSize,_tmpPaused,_tmpProgressRatio,_tmpLocalPath,_tmpRemote,_tmpSourceUrl,_tmpDestination,_tmpStartTime,_tmpMimeTypeName,_tmpAttempts,_tmpErrorText);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is reused on every emission, so it is only released once the callable is collected.
      @Override
      public final void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because every UploadTask field maps to a long, int, double or string
   * column, with the boolean handled inline as 0 or 1.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
