package app.transaction.dao;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import app.notify.TransactionRecord;
import app.strings2.StringTable;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one TransactionRecord per execution of the statement text that c() returns.
 */
public final class TransactionInsertionAdapter extends EntityInsertionAdapter {

    @Override
    public final String createQuery() {
        return StringTable.get(56267);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object o) {
        // An argument of any other type fails here with a ClassCastException.
        TransactionRecord entity = (TransactionRecord) o;
        // Positions 1 to 8 follow the same column order that observeAll reads back. Null strings
        // are bound as NULL, not skipped.
        statement.bindLong(1, entity.getId2());
        if (entity.getTitle2() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getTitle2());
        }
        if (entity.getCode2() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getCode2());
        }
        statement.bindLong(4, entity.getCount2());
        if (entity.getNote2() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getNote2());
        }
        if (entity.getLabel2() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.getLabel2());
        }
        // Booleans are stored as 0/1.
        final int __tmp = entity.isFlagged2() ? 1 : 0;
        statement.bindLong(7, (long) __tmp);
        if (entity.getPayload2() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getPayload2());
        }
    }

    public TransactionInsertionAdapter(RoomDatabase database) {
        super(database);
    }
}
