/*
 * Binds an UploadTask for Room's update: parameters 1 to 15 take the same fields in the same order
 * as the insert adapter, and parameter 16 takes the id again.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model2.UploadTask;
import app.strings2.StringTable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChapterUpdateAdapter extends EntityDeletionOrUpdateAdapter<UploadTask> {
  public ChapterUpdateAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // The statement text is looked up from StringTable; its placeholders must number sixteen to
    // match the bindings below.
    return StringTable.lookup(66121);
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final UploadTask entity) {
    // The id goes to parameter 1 as well as 16, so both positions carry the same value, including
    // NULL when the id is unset.
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
    statement.bindLong(2, entity.getByteOffset());
    if (entity.getPriority() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getPriority());
    }
    if (entity.getFileName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getFileName());
    }
    statement.bindLong(5, entity.getTotalBytes());
    // Paused becomes 1 or 0, exactly as in the insert adapter, so a paused task is written as 1.
    final int _tmp = entity.getPaused() ? 1 : 0;
    statement.bindLong(6, _tmp);
    statement.bindDouble(7, entity.getProgress());
    if (entity.getLocalPath() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getLocalPath());
    }
    if (entity.getRemotePath() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getRemotePath());
    }
    if (entity.getSourceUrl() == null) {
      statement.bindNull(10);
    } else {
      statement.bindString(10, entity.getSourceUrl());
    }
    if (entity.getDestination() == null) {
      statement.bindNull(11);
    } else {
      statement.bindString(11, entity.getDestination());
    }
    statement.bindLong(12, entity.getCreatedAt());
    if (entity.getMimeType() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getMimeType());
    }
    statement.bindLong(14, entity.getAttempts());
    if (entity.getErrorMessage() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getErrorMessage());
    }
    // Key of the row to update.
    if (entity.getId() == null) {
      statement.bindNull(16);
    } else {
      statement.bindLong(16, entity.getId());
    }
  }
}
