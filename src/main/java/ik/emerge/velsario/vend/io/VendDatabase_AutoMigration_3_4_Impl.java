/*
 * Steps the vend database from schema version 3 to 4; migrate executes no statement, so tables
 * stay unchanged.
 */
package ik.emerge.velsario.vend.io;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class VendDatabase_AutoMigration_3_4_Impl extends Migration {
  public VendDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
  }
}
