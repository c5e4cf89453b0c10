/*
 * Binds a TransactionDetails into Room's insert statement, writing its six fields into positional
 * parameters one to six.
 */
package app.payment;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.strings2.StringTable;

public final class ItemInsertAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return StringTable.get(27920);
    }

    public ItemInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement sqliteStatement, Object obj) {
        // The cast is unchecked, so any other object type throws ClassCastException.
        TransactionDetails transactionDetails = (TransactionDetails) obj;
        // Each string field goes through bindNull when absent, so the column stores SQL NULL
        // instead of receiving null through bindString.
        if (transactionDetails.getMerchantId() == null) {
            sqliteStatement.bindNull(1);
        } else {
            sqliteStatement.bindString(1, transactionDetails.getMerchantId());
        }
        if (transactionDetails.getCurrency() == null) {
            sqliteStatement.bindNull(2);
        } else {
            sqliteStatement.bindString(2, transactionDetails.getCurrency());
        }
        // Amount and fee are primitive doubles, so they are bound without a null check.
        sqliteStatement.bindDouble(3, transactionDetails.getAmount());
        sqliteStatement.bindDouble(4, transactionDetails.getFee());
        if (transactionDetails.getReference() == null) {
            sqliteStatement.bindNull(5);
        } else {
            sqliteStatement.bindString(5, transactionDetails.getReference());
        }
        if (transactionDetails.getDescription() == null) {
            sqliteStatement.bindNull(6);
        } else {
            sqliteStatement.bindString(6, transactionDetails.getDescription());
        }
    }
}
