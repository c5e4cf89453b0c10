package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model2.UploadTask;
import app.strings2.StringTable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Positions 1 to 15 write the new values in the same order as ChapterInsertAdapter. The identifier
 * is bound twice: once as a value and once as the key.
 */
public final class ChapterUpdateAdapter extends EntityDeletionOrUpdateAdapter<UploadTask> {
  public ChapterUpdateAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return StringTable.lookup(66121);
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final UploadTask entity) {
    // Null checks guard against unboxing a null Long or Integer, which would throw partway through
    // binding.
    if (entity.getIdentifier() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getIdentifier());
    }
    statement.bindLong(2, entity.getOffset());
    if (entity.getPriorityLevel() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getPriorityLevel());
    }
    if (entity.getName() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getName());
    }
    statement.bindLong(5, entity.getTotalSize());
    final int _tmp = entity.isPaused() ? 1 : 0;
    statement.bindLong(6, _tmp);
    statement.bindDouble(7, entity.getProgressRatio());
    if (entity.getLocalPath() == null) {
      statement.bindNull(8);
    } else {
      statement.bindString(8, entity.getLocalPath());
    }
    if (entity.getRemote() == null) {
      statement.bindNull(9);
    } else {
      statement.bindString(9, entity.getRemote());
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
    statement.bindLong(12, entity.getStartTime());
    if (entity.getMimeTypeName() == null) {
      statement.bindNull(13);
    } else {
      statement.bindString(13, entity.getMimeTypeName());
    }
    statement.bindLong(14, entity.getAttempts());
    if (entity.getErrorText() == null) {
      statement.bindNull(15);
    } else {
      statement.bindString(15, entity.getErrorText());
    }
    // Key of the row to update.
    if (entity.getIdentifier() == null) {
      statement.bindNull(16);
    } else {
      statement.bindLong(16, entity.getIdentifier());
    }
  }
}
