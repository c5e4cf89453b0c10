/*
 * Binds the fifteen fields of an UploadTask, in a fixed order, to the parameters of the insert
 * statement that ChapterDaoImpl.insert runs.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import app.model2.UploadTask;
import app.strings2.StringTable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChapterInsertAdapter extends EntityInsertionAdapter<UploadTask> {
  public ChapterInsertAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    // The statement text is looked up from StringTable; its placeholders must line up with the
    // fifteen indices bound below.
    return StringTable.lookup(60652);
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final UploadTask entity) {
    // A null id is bound as SQL NULL rather than 0, so an unset id stays distinct from an id of 0.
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
    // The boolean is stored as an integer, true as 1 and false as 0, matching how the readers turn
    // any nonzero value back into true.
    final int _tmp = entity.getPaused() ? 1 : 0;
    statement.bindLong(6, _tmp);
    // Progress is bound as a double, the same type the readers fetch with getDouble, so the
    // fractional value survives the round trip.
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
  }
}
