package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.model2.UploadTask;
import app.strings2.StringTable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds an UploadTask into the insert statement from c(). Positions 1 to 15 must follow that
 * statement's column order, and the update adapter repeats the same order.
 */
public final class ChapterInsertAdapter extends EntityInsertionAdapter<UploadTask> {
  public ChapterInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return StringTable.lookup(60652);
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final UploadTask entity) {
    // Nullable fields go in as SQL NULL. Passing a null Long to bindLong would throw on unboxing
    // before anything is written.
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
    // Stored as 1 or 0; the DAO reads it back as true for any non-zero value.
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
  }
}
