/*
 * Supplies the statement and bindings Room uses to delete an UploadTask, binding only its id to
 * the first parameter and binding NULL when that id is unset.
 */
package app.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import app.model2.UploadTask;
import app.strings2.StringTable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChapterDeleteAdapter extends EntityDeletionOrUpdateAdapter<UploadTask> {
  public ChapterDeleteAdapter(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return StringTable.lookup(66092);
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final UploadTask entity) {
    if (entity.getId() == null) {
      statement.bindNull(1);
    } else {
      statement.bindLong(1, entity.getId());
    }
  }
}
