/*
 * Moves the vend database from schema version 2 to 3 by executing one SQL statement fetched from
 * StringTable.
 */
package ik.emerge.velsario.vend.io;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings2.StringTable;

public class VendDatabase_AutoMigration_2_3_Impl extends Migration {
  public VendDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL(StringTable.lookup(62448));
  }
}
