/*
 * Deletes the first Transaction returned by a query built from a looked-up prefix and
 * Transaction.STATUS_COMPLETE, along with the TransactionItems found through its row_id, and
 * returns false only if that deletion throws.
 */
package ik.emerge.velsario.helper;

import ik.emerge.velsario.datatypes.Transaction;
import ik.emerge.velsario.datatypes.TransactionItem;

import java.util.ArrayList;

import app.strings2.StringTable;

public class ClearCart {

    public ClearCart()
    {

    }

    public static boolean checkedAndClearedCart()
    {
        boolean checked = true;

        String where_tr_item = StringTable.lookup(44721);
        String where_tr = StringTable.lookup(44722);

        Transaction transaction = null;
        int transactionItemCount = 0;

        // Any failure here, including get(0) on an empty result, leaves transaction null. Nothing
        // is then deleted and the method still returns true.
        try {
            transaction = Transaction.retrieveFromDB(where_tr + Transaction.STATUS_COMPLETE, null, null, true).get(0);
            transactionItemCount = TransactionItem.retrieveFromDB(where_tr_item + transaction.row_id, null, null, true).size();
        } catch (Exception e) {
            transaction = null;
        }

        if (transaction != null && transactionItemCount > 0) {

            try {
                // The transaction and its items are fetched again rather than reused, and each
                // item is deleted before its parent transaction.
                transaction = Transaction.retrieveFromDB(where_tr + Transaction.STATUS_COMPLETE, null, null, true).get(0);
                ArrayList<TransactionItem> arrayList = TransactionItem.retrieveFromDB(where_tr_item + transaction.row_id, null,
                        null, true);

                int length = arrayList.size();

                for (int i = 0; i < length; i++) {
                    TransactionItem t = arrayList.get(i);
                    t.deleteFromDB(false);
                }

                transaction.deleteFromDB(false);

            } catch (Exception e) {
                e.printStackTrace();
                checked = false;
            }
        }

        return checked;
    }
}
