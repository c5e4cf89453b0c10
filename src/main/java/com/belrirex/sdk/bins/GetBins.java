/*
 * Fetches card BIN and card-type account records from a SOAP service and replaces the local
 * database tables with them. getBins sends the request to the host set in the SDK environment over
 * HTTPS. When the result element has more than three children, it passes that element to
 * processBinReturn, which sorts the children into CardBin and CardTypeAccounts lists.
 * processBinList and processCardAccounts then each clear and refill their table. getBinsAsync runs
 * getBins on an AsyncTask and returns a fresh Deferred, which the class settles through its own
 * IWsdl2CodeEvents callbacks while it is the eventHandler.
 */
package com.belrirex.sdk.bins;

import android.os.AsyncTask;
import android.util.Log;


import app.http.HttpTransport;
import app.http.SecureTransport;

import com.belrirex.sdk.bins.data.soap.appGetBinsRequest;
import com.belrirex.sdk.bins.data.soap.appGetBinsResponse;
import com.belrirex.sdk.bins.data.soap.binE;
import com.belrirex.sdk.bins.data.soap.cardTypeAccountE;
import com.belrirex.sdk.datatypes.CardBin;
import com.belrirex.sdk.datatypes.CardTypeAccounts;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.io.soap.data.WS_Enums;

import java.util.ArrayList;
import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.HeaderProperty;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;

import org.jdeferred.Deferred;

import app.strings2.StringTable;

public class GetBins implements IWsdl2CodeEvents {

    public String NAMESPACE = StringTable.get(23470);

    public String url = StringTable.get(23471);

    public int timeOut = 60000;

    public WS_Enums.SoapProtocolVersion soapVersion;

    public IWsdl2CodeEvents eventHandler = this;

    /**
     * Replaced at the start of each getBinsAsync call; the blocking getBins reports to whichever
     * Deferred is current at that moment.
     */
    Deferred deferred = new DeferredObject();

    @Override
    public void Wsdl2CodeFinished(String methodName, Object data) {
        deferred.resolve(data);
    }

    public void Wsdl2CodeFinishedWithException(Exception ex) {
        deferred.reject(ex);
    }

    public void Wsdl2CodeEndedRequest() {
    }

    public void Wsdl2CodeStartedRequest()  {
        // In this class this is called from getBins on the worker thread, just before records are
        // written, not from onPreExecute.
        deferred.notify(StringTable.get(23474));
    }

    public appGetBinsResponse getBins(appGetBinsRequest request) {
        return getBins(request, null);
    }

    public Promise getBinsAsync(appGetBinsRequest request) {
        return getBinsAsync(request, null);
    }

    public void setTimeOut(int timeOut) {
        // Takes seconds and stores milliseconds: setTimeOut(30) stores 30000, on the same scale as
        // the default of 60000.
        this.timeOut = 1000 * timeOut;
    }

    /**
     * Sorts child elements by which marker property they have. A record with both markers counts
     * as a bin, because that check comes first, and children that are not SoapObjects are skipped.
     */
    private Boolean processBinReturn(SoapObject result) {

        Boolean boResult = false;
        ArrayList cardBins = new ArrayList();
        ArrayList cardAccounts = new ArrayList();

        for (int nAccountsCount = result.getPropertyCount(),
             i = 0; i < nAccountsCount; i++) {

            if (result.getProperty(i) instanceof SoapObject) {
                SoapObject record = (SoapObject) result.getProperty(i);

                if (record.hasProperty(StringTable.get(23472))) {
                    binE bin = new binE(record);
                    cardBins.add(new CardBin(bin.bin, String.valueOf(bin.panLength), bin.cardType));
                } else if (record.hasProperty(StringTable.get(23473))) {
                    cardTypeAccountE acc = new cardTypeAccountE(record);
                    cardAccounts.add(new CardTypeAccounts(acc.cardType, acc.accountType, String.valueOf(acc.refundAllowed), String.valueOf(acc.cashbackAllowed), String.valueOf(acc.inquiryAllowed)));
                }
            }
        }

        // If both lists have entries, the result is true only when both tables are saved, and the
        // && skips the accounts table if the bins fail. If only one list has entries, the result
        // is true and neither table is written. If both are empty, the result is false. For
        // example, 5 bins and 0 accounts gives true with both tables left as they were.
        boResult = !cardBins.isEmpty() && !cardAccounts.isEmpty() ? processBinList(cardBins).booleanValue() && processCardAccounts(cardAccounts).booleanValue() : !cardBins.isEmpty() || !cardAccounts.isEmpty();

        return boResult;
    }

    private Boolean processBinList(ArrayList<CardBin> binList) {
        boolean boOperationCompleted = false;
        try {
            // This read decides whether deleteTableData runs; the new rows appended to it stay in
            // this local list only.
            ArrayList table_cardBins = CardBin.retrieveFromDB(null, null, null, true);

            if (!binList.isEmpty()) {

                if (table_cardBins.size() != 0) {
                    // Old rows are deleted before new ones are saved, and an exception anywhere in
                    // this block leaves the result false even after some rows were already deleted
                    // or saved.
                    CardBin.deleteTableData();
                }

                for (CardBin cardBin : binList) {
                    table_cardBins.add(cardBin);
                    cardBin.saveToDB(false);
                }
                boOperationCompleted = true;
            } else {
                return boOperationCompleted;
            }

        } catch(Exception ex) {
        }

        return boOperationCompleted;
    }


    private Boolean processCardAccounts(ArrayList<CardTypeAccounts> cardAccountsList) {
        boolean boOperationCompleted = false;

        try {
            // Same delete-then-save pattern as processBinList, applied to the card-type accounts
            // table.
            ArrayList table_CardAccounts = CardTypeAccounts.retrieveFromDB(null, null, null, true);

            if (!cardAccountsList.isEmpty()) {

                if (table_CardAccounts.size() != 0) {
                    CardTypeAccounts.deleteTableData();
                }

                for (CardTypeAccounts typeAccounts : cardAccountsList) {
                    table_CardAccounts.add(typeAccounts);
                    typeAccounts.saveToDB(false);
                }
                boOperationCompleted = true;
            } else {
                return boOperationCompleted;
            }



        } catch(Exception ex) {
        }

        return boOperationCompleted;
    }

    /**
     * Builds the envelope, calls the service, and on success writes the returned records to the
     * database before returning the parsed response.
     */
    public appGetBinsResponse getBins(appGetBinsRequest request, List<HeaderProperty> headers) {
        String response_tag = StringTable.get(23475);
        Log.d(StringTable.get(23476), StringTable.get(23477));

        String strHost = StringTable.get(23478);
        try {
            strHost = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception ex) {
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.implicitTypes = true;

        SoapObject request1 = new SoapObject(StringTable.get(23479), StringTable.get(23480));

        appGetBinsRequest appGetBinsRequestInstance = new appGetBinsRequest();
        String propInfo_1 = StringTable.get(23481);
        envelope.addMapping(StringTable.get(23479), propInfo_1, appGetBinsRequest.class);
        request1.addProperty(propInfo_1, request);
        envelope.setOutputSoapObject(request1);

        HttpTransport httpTransport = new SecureTransport(strHost, 443, StringTable.get(23482), this.timeOut);
        String soapAction = StringTable.get(23483);
        try {
            if (headers != null) {
                httpTransport.call(soapAction, envelope, headers);
            } else {
                httpTransport.callNoResult(soapAction, envelope);
            }
            if (envelope.bodyIn instanceof SoapFault) {
                Exception ex = new Exception(((SoapFault) envelope.bodyIn).faultstring);
                if (this.eventHandler != null)
                    this.eventHandler.Wsdl2CodeFinishedWithException(ex);
            } else {

                SoapObject response = (SoapObject) envelope.bodyIn;
                if (response.getPropertyCount() > 0) {
                    SoapObject result_response = (SoapObject) response.getProperty(0);

                    appGetBinsResponse resultObject = new appGetBinsResponse(result_response);
                    String logTag = StringTable.get(23484);

                    if (result_response.hasProperty(response_tag)) {
                        SoapObject result = (SoapObject) result_response.getProperty(response_tag);

                        // The records are processed only when there are more than three children,
                        // so 4 children are saved, while 3 save nothing and still return
                        // resultObject.
                        if (result.getPropertyCount() > 3) {
                            LoggerHelper.logInfo(logTag,StringTable.get(23485));
                            this.eventHandler.Wsdl2CodeStartedRequest();
                            LoggerHelper.logInfo(logTag, StringTable.get(23486));

                            // A failed save becomes a rejection with a table message and null is
                            // returned, so the promise is never resolved in that case.
                            if (!processBinReturn(result)) {
                                this.eventHandler.Wsdl2CodeFinishedWithException(new Exception(StringTable.get(23487)));
                                return null;
                            }

                        }
                    }

                    LoggerHelper.logInfo(logTag, StringTable.get(23488));
                    // Also reached when the response_tag element is missing, in which case nothing
                    // is written to the database.
                    return resultObject;
                }
            }
        } catch (Exception e) {
            if (this.eventHandler != null)
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
        }

        // Reached after a fault, after an exception, or when the body has no children; in that
        // last case no handler callback is made.
        return null;
    }

    public Promise getBinsAsync(appGetBinsRequest request, List<HeaderProperty> headers) {
        // A new Deferred is created before the task starts, so callbacks from this run settle the
        // promise returned below.
        this.deferred = new DeferredObject();
        new AsyncTask<Void, Void, appGetBinsResponse>() {
            @Override
            public appGetBinsResponse doInBackground(Void... params) {
                return getBins(request, headers);
            }

            @Override
            public void onPostExecute(appGetBinsResponse response) {
                eventHandler.Wsdl2CodeEndedRequest();
                if (response != null) {
                    // Resolves only on a non-null response; each null path has already been
                    // handled inside getBins.
                    eventHandler.Wsdl2CodeFinished(StringTable.get(71792), response);
                }
            }

            @Override
            public void onPreExecute() {
            }
        }.execute(new Void[0]);
        return this.deferred.promise();
    }
}
