/*
 * Builds the REST request bodies for a card purchase and for its confirmation from a Transaction
 * and the card data the caller passes in. Each static helper creates an outer request, attaches a
 * fresh inner body and copies fields into that body. Which fields are set depends on the payment
 * type and on the transaction type parsed from tran.tranType, and certain types also get their
 * basket items copied. Email, merchant id and the last committed bill type are read through
 * helpers using the SDK application context, so that context must be set up before either helper
 * is called.
 */
package com.belrirex.sdk.io;

import android.os.Build;

import com.belrirex.sdk.datatypes.Transaction;
import com.belrirex.sdk.datatypes.Transaction.PaymentType;
import com.belrirex.sdk.datatypes.Transaction.Type;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.PersistentHelper;
import com.belrirex.sdk.helper.UserHelper;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseConfirmRequest;
import com.belrirex.sdk.payments.card.data.rest.AppCardPurchaseRequest;
import com.belrirex.sdk.payments.card.data.rest.BCardPurchaseConfirmRequest;
import com.belrirex.sdk.payments.card.data.rest.BCardPurchaseRequest;
import com.belrirex.sdk.transaction.data.rest.TransactionBasketE;
import com.belrirex.sdk.transaction.data.soap.BasketItem;

import app.strings2.StringTable;

public class MsRestEntry {

	/**
	 * MsRest Helper for Confirming card purchases.
	 * @param tran The transaction to confirm.
	 * @return The populated {@link AppCardPurchaseConfirmRequest} object
	 * @throws UnknownError if the payment type is neither chip and pin nor magstripe
	 */
	public static AppCardPurchaseConfirmRequest confirmCardPurchaseHelper(Transaction tran,String encryptedTrxData,String encryptedTrxDataInfo, String plainTrxData) throws UnknownError
    {

		AppCardPurchaseConfirmRequest req = new AppCardPurchaseConfirmRequest();
		
		req.setRequest(new BCardPurchaseConfirmRequest());
		
		// Long.valueOf parses the id, so a non-numeric tranId throws NumberFormatException before
		// any payment-specific field is set.
		req.getRequest().setOriginalTranId(Long.valueOf(tran.tranId));
		req.getRequest().setOriginalTranType(tran.getTranShortStr());
		req.getRequest().setUserRef (tran.userReference);
		req.getRequest().setTranDescription (tran.getTranFullStr());
		// Chip-and-pin sends the encrypted and plain card data, while magstripe sends only the
		// amount and email and ignores the three data arguments. Any other payment type throws, so
		// no request is returned for it.
		if(tran.paymentType == PaymentType.CHIPANDPIN){
			
			req.getRequest().setEncryptedTrxData(encryptedTrxData);
			req.getRequest().setEncryptedTrxDataInfo(encryptedTrxDataInfo);
			req.getRequest().setPlainTrxData(plainTrxData);
		}
		else if(tran.paymentType == PaymentType.MAGSTRIPE){
			
			// The amount goes through its string form, so it must print as a whole number in int
			// range: "1500" parses, but "15.00" throws NumberFormatException.
			req.getRequest().setAmount(Integer.valueOf(tran.amount.toString()));

            req.getRequest().setEmail(UserHelper.getEmail(EmergeSDK.getApplicationContext()));
		}
		else
			{
				throw new UnknownError(StringTable.getString(73534));
			}
		
		 // A wallet top-up always carries the amount, including a chip-and-pin top-up, which the
		 // branch above leaves without one.
		 if(Type.parseShortString(tran.tranType) == Type.TYPE_CARD_TOP_UP_WALLET){
	     	req.getRequest().setAmount(Integer.valueOf(tran.amount.toString()));
	       }
		
		 // Basket lines are copied only for airtime, gaming card, gaming wallet, utilities and
		 // bill payments. The loop throws NullPointerException if tran.basket is null, and an
		 // empty basket adds nothing.
		 if (Type.parseShortString(tran.tranType) == Type.TYPE_AIRTIME || Type.parseShortString(tran.tranType) == Type.TYPE_GAMING_CARD  || Type.parseShortString(tran.tranType) == Type.TYPE_GAMING_WALLET  || Type.parseShortString(tran.tranType) == Type.TYPE_UTILITIES   || Type.parseShortString(tran.tranType) == Type.TYPE_BILL_PAYMENTS) {
			 for (BasketItem e : tran.basket)
		       {
		       		TransactionBasketE elem = new TransactionBasketE();
		       		
		       		elem.setAmount(Integer.valueOf(e.amount.toString()));
		       		elem.setNrItems(e.nrItems);
		       		elem.setItemAmount(Integer.valueOf(e.itemAmount.toString()));
		       		elem.itemDescription(e.itemDescription);
		       		elem.setSku(e.sku);
		       		elem.setAmountText(e.amountText);
		       		elem.setItemAmountText(e.itemAmountText);
		       		req.getRequest().getTransactionBasket().add(elem);
		       }
			 	
			 if (Type.parseShortString(tran.tranType) == Type.TYPE_BILL_PAYMENTS) {
				 // The bill type is taken from storage as the last committed one, not from the
				 // transaction, so it must have been saved before confirmation.
				 req.getRequest().setBillType(PersistentHelper.getLastCommittedBillType(EmergeSDK.getApplicationContext()));
			 }
		 }
		 
		return req;
    }

	/**
	 * Builds the purchase request sent before confirmation, filling amount, identity, location,
	 * card data, signature, basket and device details. Latitude and longitude must parse as
	 * doubles; a null or malformed string throws from Double.parseDouble.
	 */
	public static AppCardPurchaseRequest performCardPurchaseHelper( 
			Transaction tran, String encryptedTrxData, String encryptedTrxDataInfo, String encryptedTrxDataAdd, String encryptedTrxDataInfoAdd, 
			String plainTrxData, String timeStamp, String signature, String latitude, String longitude, String versionName ){
		AppCardPurchaseRequest req = new AppCardPurchaseRequest();
		
		req.setRequest(new BCardPurchaseRequest());
		// The same transaction amount is used for both the amount and the amount tendered.
		req.getRequest().setAmount(Integer.parseInt(String.valueOf(tran.amount)));
		req.getRequest().setAmountTendered(Integer.parseInt(String.valueOf(tran.amount)));
		req.getRequest().setEmail(UserHelper.getEmail(EmergeSDK.getApplicationContext()));
		req.getRequest().setMobileNr(UserHelper.getEmail(EmergeSDK.getApplicationContext()));
		req.getRequest().setMerchantId(UserHelper.getMerchantId(EmergeSDK.getApplicationContext()));

        req.getRequest().setLatitude(Double.parseDouble( latitude ));
        req.getRequest().setLongitude(Double.parseDouble( longitude ));
        req.getRequest().setTranDescription (tran.getTranFullStr());
        // The denomination id is set only for airtime, utilities and bill payments. These are
        // matched on the full type string, whereas the checks further down use the parsed short
        // string.
        if (tran.getTranFullStr().equals(Type.TYPE_AIRTIME.getFullStr()) )  {
            req.getRequest().setAirtimeDenominationId ( tran.airtimeDenominationId );
        }else if (tran.getTranFullStr().equals( Type.TYPE_UTILITIES.getFullStr() )  ){
            req.getRequest().setAirtimeDenominationId ( tran.airtimeDenominationId );
        }else if (tran.getTranFullStr().equals( Type.TYPE_BILL_PAYMENTS.getFullStr() )){
            req.getRequest().setAirtimeDenominationId ( tran.airtimeDenominationId );
        }

		req.getRequest().setTrxRef(tran.txRef);
		req.getRequest().setUserRef(tran.userReference);
		req.getRequest().setVatIncluded(tran.vat_included);
		req.getRequest().setEncryptedTrxData(encryptedTrxData);
		req.getRequest().setEncryptedTrxDataInfo(encryptedTrxDataInfo);
		req.getRequest().setEncryptedTrxDataAdd(encryptedTrxDataAdd);
		req.getRequest().setEncryptedTrxDataInfoAdd(encryptedTrxDataInfoAdd);
		req.getRequest().setPlainTrxData(plainTrxData);
		
		// Signature is attached only for chip-and-pin or magstripe and only when it is non-empty.
		// Any other payment type falls through here without failing, unlike in the confirm helper.
		if(Transaction.PaymentType.parseType(tran.paymentType.getIntType()) == Transaction.PaymentType.CHIPANDPIN){
      	   if (signature != null && !signature.isEmpty()) {
		        		  req.getRequest().setSignature(signature);
		          }
            }
         else if(Transaction.PaymentType.parseType(tran.paymentType.getIntType()) == Transaction.PaymentType.MAGSTRIPE)
            {
         	   if (signature != null && !signature.isEmpty()) {
	        		  req.getRequest().setSignature(signature);
			          }
            }


        // The set of types that get basket lines differs from the confirm helper: card is included
        // here, and the two gaming types are not.
        if (Type.parseShortString(tran.tranType) == Type.TYPE_CARD
                || Type.parseShortString(tran.tranType) == Type.TYPE_AIRTIME
                || Type.parseShortString(tran.tranType) == Type.TYPE_UTILITIES
                || Type.parseShortString(tran.tranType) == Type.TYPE_BILL_PAYMENTS
                ) {
            for (BasketItem e : tran.basket)
		       {
		       		TransactionBasketE elem = new TransactionBasketE();
		       		
		       		elem.setAmount(Integer.valueOf(e.amount.toString()));
		       		elem.setNrItems(e.nrItems);
		       		elem.setItemAmount(Integer.valueOf(e.itemAmount.toString()));
		       		elem.itemDescription(e.itemDescription);
		       		elem.setSku(e.sku);
		       		elem.setAmountText(e.amountText);
		       		elem.setItemAmountText(e.itemAmountText);
		       		req.getRequest().getTransactionBasket().add(elem);
		       }
        }
		
		req.getRequest().setPhoneType(Build.MODEL);
		req.getRequest().setAppVersion( versionName );
		// The OS field joins the release, the SDK level and two string-table pieces in that order.
		req.getRequest().setPhoneOS(Build.VERSION.RELEASE + StringTable.getString(73535) + Build.VERSION.SDK_INT + StringTable.getString(73536));
		
		// support refunds
		if(tran.requestRefund){
			// A refund needs tranId to be numeric, since Long.parseLong throws otherwise. The
			// original type is always recorded as a card transaction, whatever tran.tranType is.
			req.getRequest().setOriginalTranId( Long.parseLong( tran.tranId ) );
			req.getRequest().setOriginalTranType( Type.TYPE_CARD.getShortStr() );
			
			// A refund re-applies a non-empty signature for every payment type, so refunds paid by
			// other means still carry it.
			if (signature != null && !signature.isEmpty()) {
	        		  req.getRequest().setSignature(signature);
	        }
		}
		
	return req;

	
	}


	
}
