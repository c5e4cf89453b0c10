/*
 * Supplies Room with a shared, reusable SQL statement whose text is StringTable entry 57677;
 * ProductDaoImpl binds one argument and executes it as an update or delete.
 */
package app.catalogue.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.strings2.StringTable;

public final class DeleteByKeyStatement extends SharedSQLiteStatement {
   @Override
   public String createQuery() {
      return StringTable.get(57677);
   }

   public DeleteByKeyStatement(RoomDatabase database) {
      super(database);
   }
}
