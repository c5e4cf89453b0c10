/*
 * Builds and sends a cash purchase record to the SOAP backend. recordCashPurchase gathers the
 * amounts, optional stored location, identifiers, session details and VAT flag into one
 * SoapObject, and adds one basket entry per transaction item. It then wraps the object with the
 * SDK credentials in an appCashPurchaseRequest and starts the asynchronous call, returning its
 * Promise for the caller to observe.
 */
package ik.emerge.velsario.helper.cash;

import android.util.Log;

import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.SoapSDKBase;
import com.belrirex.sdk.payments.cash.RecordCashPurchase;
import com.belrirex.sdk.payments.cash.data.soap.appCashPurchaseRequest;
import com.belrirex.sdk.transaction.data.soap.BasketItem;
import com.belrirex.sdk.transaction.data.soap.transactionBasketE;

import ik.emerge.velsario.datatypes.TransactionItem;
import ik.emerge.velsario.helper.PersistentHelper;

import java.util.ArrayList;

import org.jdeferred.Promise;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

public class CashTransactionHelper {

    private static final String CONTEXT_NAME = null;

    static {
        // prepares the encoded strings used by this class
        StringTable.register(CashTransactionHelper.class, 2524);
    }

    public static Promise recordCashPurchase(long amount, long amountTendered, String mobile, String terminal_id, String description, String user_ref, String email, ArrayList<TransactionItem> item_list, String tx_ref, boolean vatIncluded) {

        String startfence_lat = null;
        String startfence_lon = null;

        String logMessage = StringTable.get(50608);
        String logTag = StringTable.get(50609);
        // only send a location when both coordinates are known
        if (!PersistentHelper.getLatitude().isEmpty() && !PersistentHelper.getLongitude().isEmpty()) {
            Log.i(StringTable.get(50610), StringTable.get(50611));
            startfence_lat = PersistentHelper.getLatitude();
            startfence_lon = PersistentHelper.getLongitude();
            Log.d(logTag, logMessage + startfence_lat + StringTable.get(50612) + startfence_lon);
        }
        // PREPARE THE REQUEST OBJECT
        Log.d(logTag, logMessage);
        RecordCashPurchase recordCashPurchase = new RecordCashPurchase();
        appCashPurchaseRequest cashPurchaseRequest = new appCashPurchaseRequest();
        cashPurchaseRequest.apiCredentials = SoapSDKBase.getCredentials();

        SoapObject soapReq = new SoapObject();

        // Properties are added in this order, which sets the order of elements in the request.
        soapReq.addProperty(StringTable.get(50613), amount);
        soapReq.addProperty(StringTable.get(50614), amountTendered);
        soapReq.addProperty(StringTable.get(50615), startfence_lat);
        soapReq.addProperty(StringTable.get(50616), startfence_lon);
        soapReq.addProperty(StringTable.get(50617), mobile);
        soapReq.addProperty(StringTable.get(50618), terminal_id);
        soapReq.addProperty(StringTable.get(50619), description);
        soapReq.addProperty(StringTable.get(50620), user_ref);
        soapReq.addProperty(StringTable.get(50621), email);
        soapReq.addProperty(StringTable.get(50622), tx_ref);
        soapReq.addProperty(StringTable.get(50623), SoapSDKBase.getSessionDetails());
        soapReq.addProperty(StringTable.get(50624), vatIncluded);


        for (TransactionItem item : item_list) {
            BasketItem basketItem = new BasketItem();
            // The line amount is quantity times unit cost, so 3 items at 250 give 750, while
            // itemAmount keeps the unit cost.
            basketItem.amount = (item.getQuantity() * item.getItem_cost());
            basketItem.itemAmount = item.getItem_cost();
            basketItem.itemDescription = item.getDesc();
            basketItem.nrItems = item.getQuantity();


            transactionBasketE basketE = basketItem.getSoapBasket();
            // Every item is added under the same property name, so the request carries one
            // repeated basket element per item. An empty list sends none.
            soapReq.addProperty(StringTable.get(50625), basketE);

        }

        cashPurchaseRequest.request = soapReq;

        // The endpoint URL is resolved from the SDK's application context at call time.
        recordCashPurchase.url = SoapSDKBase.getURL(EmergeSDK.getApplicationContext());

        // The call runs asynchronously and the returned Promise resolves or fails later, so
        // callers attach their handlers to it rather than expecting a result here.
        Promise resp = recordCashPurchase.recordCashPurchaseAsync(cashPurchaseRequest);

        return resp;


    }
}
