/*
 * Implements NotificationDao on a Room database. insert writes one Notification inside a
 * transaction on a coroutine. getAppNotification returns LiveData that reruns a query and rebuilds
 * the list whenever the tracked table changes. Both share the database handle. The insertion
 * adapter binds the entity's eight fields to positional parameters, and the read path maps the
 * same eight columns back into a Notification by column name. Bind positions and the constructor
 * argument order in the read loop must stay in step with the entity.
 */
package ik.emerge.velsario.mvi.cleanarch.data.local.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import ik.emerge.velsario.mvi.cleanarch.domain.models.notification.Notification;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.strings2.StringTable;

public final class NotificationDao_Impl implements NotificationDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so the insert statement is compiled
   * only once.
   */
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement stmt, final Notification value) {
        // Parameters are 1-based and follow a fixed order that must match the placeholders in the
        // insert SQL. Each nullable string binds SQL NULL instead of a string.
        stmt.bindLong(1, value.getId());
        if (value.getNotificationTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNotificationTitle());
        }
        if (value.getNotificationDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNotificationDescription());
        }
        stmt.bindLong(4, value.getNotificationId());
        if (value.getChannelId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChannelId());
        }
        if (value.getChannelName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getChannelName());
        }
        final int _tmp;
        // SQLite has no boolean column type, so status is stored as 1 for true and 0 for false.
        _tmp = value.getStatus() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        if (value.getImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getImageUrl());
        }
      }

      @Override
      public String createQuery() {
        // Supplies the SQL text that the adapter compiles for each insert.
        return StringTable.lookup(24774);
      }
    };
  }

  @Override
  public Object insert(final Notification notification,
      final Continuation<? super Unit> continuation) {
    // The true flag asks Room to run the callable inside a transaction off the caller's thread.
    // The suspend call resumes with Unit once the callable returns.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write commits only if setTransactionSuccessful is reached. An exception from insert
        // skips that call, so endTransaction in finally rolls the write back and the exception
        // propagates to the coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotification.insert(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Notification>> getAppNotification() {
    final String _sql = StringTable.lookup(12123);
    // The query takes no bind arguments, so the count is zero. The acquired statement lives as
    // long as the LiveData callable and goes back to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The name array tells the invalidation tracker which table's writes re-trigger the callable.
    // The false flag means the read does not run in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{StringTable.lookup(12124)}, false, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved by name on every run. A missing column throws instead of
          // silently reading the wrong slot.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(24373));
          final int _cursorIndexOfNotificationTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(24374));
          final int _cursorIndexOfNotificationDescription = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(24375));
          final int _cursorIndexOfNotificationId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(24376));
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(24377));
          final int _cursorIndexOfChannelName = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(24378));
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(24379));
          final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, StringTable.lookup(24380));
          // The list is presized to the row count. An empty table yields an empty list, not null.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNotificationTitle;
            if (_cursor.isNull(_cursorIndexOfNotificationTitle)) {
              _tmpNotificationTitle = null;
            } else {
              _tmpNotificationTitle = _cursor.getString(_cursorIndexOfNotificationTitle);
            }
            final String _tmpNotificationDescription;
            if (_cursor.isNull(_cursorIndexOfNotificationDescription)) {
              _tmpNotificationDescription = null;
            } else {
              _tmpNotificationDescription = _cursor.getString(_cursorIndexOfNotificationDescription);
            }
            final int _tmpNotificationId;
            _tmpNotificationId = _cursor.getInt(_cursorIndexOfNotificationId);
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final String _tmpChannelName;
            if (_cursor.isNull(_cursorIndexOfChannelName)) {
              _tmpChannelName = null;
            } else {
              _tmpChannelName = _cursor.getString(_cursorIndexOfChannelName);
            }
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            // Any nonzero value reads as true. For example, a stored 1 gives true and 0 gives
            // false.
            _tmpStatus = _tmp != 0;
            final String _tmpImageUrl;
            if (_cursor.isNull(_cursorIndexOfImageUrl)) {
              _tmpImageUrl = null;
            } else {
              _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            }
            // Argument order must match the Notification constructor: id, title, description,
            // notification id, channel id, channel name, status, image URL.
            _item = new Notification(_tmpId,_tmpNotificationTitle,_tmpNotificationDescription,_tmpNotificationId,_tmpChannelId,_tmpChannelName,_tmpStatus,_tmpImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column read throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is collected, because the LiveData
        // may rerun it many times before then.
        _statement.release();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are listed, because every column maps straight to a long, an int or a
    // string.
    return Collections.emptyList();
  }
}
