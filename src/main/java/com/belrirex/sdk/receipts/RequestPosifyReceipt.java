package com.belrirex.sdk.receipts;

import android.os.AsyncTask;


import app.http.SecureTransport;
import app.strings2.StringTable;

import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.receipts.data.appRequestPosifyReceiptRequest;
import com.belrirex.sdk.receipts.data.appRequestPosifyReceiptResponse;
import com.belrirex.sdk.receipts.data.appRequestReceiptResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.HeaderProperty;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import org.jdeferred.Deferred;

/**
 * SOAP client for the posify receipt request web method.
 * Async calls report their outcome through the returned promise.
 */
public class RequestPosifyReceipt implements IWsdl2CodeEvents
{
    public String NAMESPACE = StringTable.get(26301);
    public String url = StringTable.get(26302);
    /**
     * Passed unchanged to each SecureTransport built by getRequestPosifyReceipt; it is public, so
     * a change applies from the next call on.
     */
    public int timeOut = 60000;
    /**
     * Defaults to this instance. Only this class's own callbacks settle the deferred, so pointing
     * this elsewhere stops this class from settling the returned promise.
     */
    public IWsdl2CodeEvents eventHandler;
    private Deferred deferred;

    public RequestPosifyReceipt() {
        // Replaced on each async call, so every async call on one instance returns the promise
        // of its own deferred.
        deferred = new DeferredObject();
        eventHandler = this;
    }

    /**
     * @param parameters appRequestPosifyReceiptRequest
     * @return appRequestPosifyReceiptResponse
     */
    private appRequestPosifyReceiptResponse getRequestReceipt(appRequestPosifyReceiptRequest parameters) {
        return getRequestPosifyReceipt(parameters, null);
    }

    /**
     * Called when the Async Web method has completed
     *
     * @param methodName - Name of the method that has completed execution
     * @param data       - Data returned by the web service
     */
    @Override
    public void Wsdl2CodeFinished(String methodName, Object data) {
        // methodName is ignored; the promise resolves with the response object exactly as given.
        deferred.resolve(data);
    }


    /**
     * Called when the Async Web method has encountered an exception
     *
     * @param exception - The exception encountered during execution
     */
    @Override
    public void Wsdl2CodeFinishedWithException(Exception exception) {
        // The rejection value is an appRequestReceiptResponse whose responseDesc holds
        // exception.toString().
        appRequestReceiptResponse response = new appRequestReceiptResponse();
        response.responseDesc = exception.toString();
        deferred.reject(response);
    }


    /**
     * Called when the Async Web method has started to execute
     */
    @Override
    public void Wsdl2CodeStartedRequest(){
        deferred.notify(StringTable.get(26303));
    }

    /**
     * Called when the Async Web method has finished executing
     */
    @Override
    public void Wsdl2CodeEndedRequest(){
    }

    /**
     * Runs the web method in the background.
     *
     * @return promise resolved with the appRequestPosifyReceiptResponse
     */
    public Promise getRequestPosifyReceiptAsync(appRequestPosifyReceiptRequest parameters) {
        return getRequestPosifyReceiptAsync(parameters, null);
    }

    /**
     * Runs the web method in the background with the given headers.
     *
     * @return promise resolved with the appRequestPosifyReceiptResponse
     */
    private Promise getRequestPosifyReceiptAsync(final appRequestPosifyReceiptRequest parameters, final List<HeaderProperty> headers) {
        AsyncTask<Void, Void, appRequestPosifyReceiptResponse> myTask = null;
        myTask = new AsyncTask<Void, Void, appRequestPosifyReceiptResponse>() {

            @Override
            public void onPreExecute() {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public appRequestPosifyReceiptResponse doInBackground(Void... unused) {
                // Runs on the background thread. Fault and exception callbacks fire from inside
                // this call, so rejection happens off the main thread.
                return getRequestPosifyReceipt(parameters, headers);
            }

            @Override
            public void onPostExecute(appRequestPosifyReceiptResponse result) {
                eventHandler.Wsdl2CodeEndedRequest();
                // A null result is not passed on. The fault, exception and empty reply body paths
                // have already rejected.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished(StringTable.get(57028), result);
            }

        };
        deferred = new DeferredObject();
        myTask.execute();

        return deferred.promise();

    }


    public appRequestPosifyReceiptResponse getRequestPosifyReceipt(appRequestPosifyReceiptRequest parameters, List<HeaderProperty> headers) {

        String hostUrl;
        try {
            // Any exception along this chain falls back to the fixed host from the string table.
            hostUrl = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception e) {
            hostUrl = StringTable.get(26304);
        }

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;

        soapEnvelope.implicitTypes = true;

        SoapObject request = new SoapObject(StringTable.get(26305), StringTable.get(26306));
        appRequestPosifyReceiptRequest objRequestPosifyReceiptRequest = new appRequestPosifyReceiptRequest();

        // The mapping and the property use the same table entries; keep them in step when changing
        // either.
        soapEnvelope.addMapping(StringTable.get(26305), StringTable.get(26307), appRequestPosifyReceiptRequest.class);
        request.addProperty(StringTable.get(26307), parameters);
        soapEnvelope.setOutputSoapObject(request);
        // Port 443 is fixed; only the host varies between the environment and the fallback.
        SecureTransport androidHttpTransport = new SecureTransport(hostUrl, 443, StringTable.get(26308), timeOut);

        try {
            // A failure here is only logged; the call still goes ahead without this header.
            androidHttpTransport.createConnection().setHeader(StringTable.get(26309), StringTable.get(26310));
        } catch (Exception e) {
            LoggerHelper.logWarn(StringTable.get(26311), StringTable.get(26312));
        }

        try {
            // The presence of headers decides between call and callNoResult; either way the reply
            // is read from soapEnvelope.bodyIn below.
            if (headers != null) {
                androidHttpTransport.call(StringTable.get(26313), soapEnvelope, headers);
            } else {
                androidHttpTransport.callNoResult(StringTable.get(26313), soapEnvelope);
            }

            if (soapEnvelope.bodyIn instanceof SoapFault) {
                String str = ((SoapFault) soapEnvelope.bodyIn).faultstring;
                Exception ex = new Exception(str);
                if (this.eventHandler != null) {
                    this.eventHandler.Wsdl2CodeFinishedWithException(ex);
                }
            } else {
                // A null bodyIn fails the instanceof test and passes the cast, then throws at
                // getPropertyCount and is reported by the catch below.
                SoapObject result = (SoapObject) soapEnvelope.bodyIn;
                if (result.getPropertyCount() > 0) {
                    // Only the first property of the reply body is read.
                    SoapObject root = (SoapObject) result.getProperty(0);
                    return new appRequestPosifyReceiptResponse(root);

                } else if (this.eventHandler != null) {
                    this.eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
                }
            }
        } catch (Exception e) {
            // Errors during the call or while reading the reply go to the handler and are not
            // thrown; the method then returns null.
            if (this.eventHandler != null) {
                this.eventHandler.Wsdl2CodeFinishedWithException(e);
            }
        }
        return null;
    }
}
