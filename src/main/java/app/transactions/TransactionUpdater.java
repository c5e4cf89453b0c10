/*
 * Looks up one transaction with a decoded query, then looks up its items by appending the
 * transaction's reference to a second decoded query. It then deletes the items and the
 * transaction. It returns false only if the delete phase throws; a failed lookup still returns
 * true.
 */
package app.transactions;

import ik.emerge.velsario.datatypes.Transaction;
import ik.emerge.velsario.datatypes.TransactionItem;

import java.util.ArrayList;

import app.strings2.StringTable;

public final class TransactionUpdater {

    // Deletes the first matching transaction together with its items, if it has any.
    public static boolean updateTransactions() {
        String transactionsQry = StringTable.decode(3768);
        String transactionItemQry = StringTable.decode(3769);
        Transaction transaction = null;
        int itemCount = 0;

        try {
            transaction = Transaction.retrieveFromDB(transactionsQry, null, null, true).get(0);
            itemCount = TransactionItem.query(new StringBuilder(transactionItemQry).append(transaction.reference).toString(), null, null, true).size();
        } catch (Exception e) {
            // Any exception in either lookup leaves transaction null, so nothing is deleted and
            // the method still returns true.
            transaction = null;
        }

        // A transaction with no items is deleted on its own.
        if (transaction != null) {
            try {
                // The transaction is fetched again with the same query, so the deletes act on this
                // second result.
                Transaction mTransaction = Transaction.retrieveFromDB(transactionsQry, null, null, true).get(0);
                ArrayList<TransactionItem> itemList = TransactionItem.query(new StringBuilder(transactionItemQry).append(mTransaction.reference).toString(), null, null, true);
                int len = itemList.size();
                for (int i = 0; i < len; i++) {
                    // Items are removed first, then the transaction; an exception part-way returns
                    // false with the earlier items already deleted.
                    itemList.get(i).delete(false);
                }
                mTransaction.deleteFromDB(false);
            } catch (Exception e) {
                return false;
            }
        }

        return true;
    }

}
