/*
 * Moves the vend database from schema version 1 to 2 by executing one SQL statement fetched from
 * StringTable.
 */
package ik.emerge.velsario.vend.io;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings2.StringTable;

public class VendDatabase_AutoMigration_1_2_Impl extends Migration {
  public VendDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL(StringTable.lookup(18248));
  }
}
