/*
 * Moves the vend database from schema version 4 to 5 by executing one SQL statement fetched from
 * StringTable.
 */
package ik.emerge.velsario.vend.io;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.strings2.StringTable;

public class VendDatabase_AutoMigration_4_5_Impl extends Migration {
  public VendDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL(StringTable.lookup(7689));
  }
}
