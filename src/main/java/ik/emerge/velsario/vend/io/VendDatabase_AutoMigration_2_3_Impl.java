package ik.emerge.velsario.vend.io;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import strings.StringLookup;

/**
 * Moves the Vend database schema from version 2 to 3.
 */
public class VendDatabase_AutoMigration_2_3_Impl extends Migration {
  public VendDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    // Runs a single SQL statement fetched by key.
    db.execSQL(StringLookup.lookup(62448));
  }
}
