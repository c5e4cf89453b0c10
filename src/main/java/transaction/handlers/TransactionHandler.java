package transaction.handlers;

import android.content.Context;

import com.belrirex.sdk.datatypes.Transaction;

import ik.emerge.velsario.helper.utils.Refreshable;
import wallet.purchase.WalletPurchaseCallback;

/**
 * Provides a contract for transaction-handling.
 *
 */
public interface TransactionHandler
{

    /**
     * Open a dialog to handle wallet transactions.
     *
     * @param context context on which the method is called
     */
    void openDialog(Context context, Refreshable refreshable, WalletPurchaseCallback walletPurchaseCallback);

    /**
     * Show a textual message.
     *
     * @param message message to display
     */
    void showMessage(String message);

    /**
     * Show a dialog containing a textual message.
     *
     * @param title title of the dialog
     * @param message message to display
     */
    void showTitledMessage(String title, String message);

    /**
     * Passes a Transaction to the implementation. It returns nothing and takes no callback, so
     * this contract gives the caller no result for the send.
     */
    void sendTransaction(Transaction transaction);
}
