/*
 * Holds the reusable delete statement whose first parameter ChapterDaoImpl.deleteById binds to a
 * chapter id before executing it.
 */
package app.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.strings2.StringTable;

public final class ChapterDeleteByIdStatement extends SharedSQLiteStatement {
  public ChapterDeleteByIdStatement(final RoomDatabase __db) {
    super(__db);
  }

  @Override
  public String createQuery() {
    return StringTable.lookup(66058);
  }
}
