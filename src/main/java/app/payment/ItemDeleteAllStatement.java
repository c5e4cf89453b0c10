/*
 * Supplies the SQL for the DAO's delete-all as a SharedSQLiteStatement, which Room compiles once
 * and lends out through acquire and release.
 */
package app.payment;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.strings2.StringTable;

public final class ItemDeleteAllStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
        return StringTable.get(27961);
    }

    public ItemDeleteAllStatement(RoomDatabase database) {
        super(database);
    }
}
