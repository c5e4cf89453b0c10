package com.belrirex.sdk.receipts;

import android.os.AsyncTask;


import app.http.SecureTransport;
import app.strings2.StringTable;

import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.receipts.data.appRequestReceiptRequest;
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
 * SOAP client for the receipt request web method.
 * Async calls report their outcome through the returned promise.
 */
public class RequestReceipt implements IWsdl2CodeEvents {

    public String NAMESPACE = StringTable.get(30935);
    public String url = StringTable.get(30936);
    /**
     * Passed unchanged to each SecureTransport built by getRequestReceipt; it is public, so a
     * change applies from the next call on.
     */
    public int timeOut = 60000;
    /**
     * Defaults to this instance. The deferred is settled only through this class's callbacks, so
     * another handler here leaves the returned promise to other code.
     */
    public IWsdl2CodeEvents eventHandler;
    private Deferred deferred;

    public RequestReceipt() {
        // Replaced on each async call, so every async call on one instance returns the promise
        // of its own deferred.
        deferred = new DeferredObject();
        eventHandler = this;
    }

    /**
     * @param parameters appRequestReceiptRequest
     * @return appRequestReceiptResponse
     */
    private appRequestReceiptResponse getRequestReceipt(appRequestReceiptRequest parameters) {
        return getRequestReceipt(parameters, null);
    }

    /**
     * Called when the Async Web method has completed
     *
     * @param methodName - Name of the method that has completed execution
     * @param data       - Data returned by the web service
     */
    @Override
    public void Wsdl2CodeFinished(String methodName, Object data) {
        // methodName is ignored; the promise resolves with the response object as given.
        deferred.resolve(data);
    }


    /**
     * Called when the Async Web method has encountered an exception
     *
     * @param exception - The exception encountered during execution
     */
    @Override
    public void Wsdl2CodeFinishedWithException(Exception exception) {
        appRequestReceiptResponse response = new appRequestReceiptResponse();
        // Rejection carries an appRequestReceiptResponse with the exception text in responseDesc.
        response.responseDesc = exception.toString();
        deferred.reject(response);
    }


    /**
     * Called when the Async Web method has started to execute
     */
    @Override
    public void Wsdl2CodeStartedRequest(){
        deferred.notify(StringTable.get(30937));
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
     * @param parameters appRequestReceiptRequest
     * @return promise resolved with the appRequestReceiptResponse
     */
    public Promise getRequestReceiptAsync(appRequestReceiptRequest parameters) {
        return getRequestReceiptAsync(parameters, null);
    }

    /**
     * Runs the web method in the background with the given headers.
     *
     * @param parameters appRequestReceiptRequest
     * @return promise resolved with the appRequestReceiptResponse
     */
    private Promise getRequestReceiptAsync(final appRequestReceiptRequest parameters, final List<HeaderProperty> headers) {

        deferred = new DeferredObject();
        AsyncTask<Void, Void, appRequestReceiptResponse> myTask = null;
        myTask = new AsyncTask<Void, Void, appRequestReceiptResponse>() {

            @Override
            public void onPreExecute() {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public appRequestReceiptResponse doInBackground(Void... unused) {
                // Runs off the main thread. Fault and exception callbacks are invoked from inside
                // this call, so rejection also happens off the main thread.
                return getRequestReceipt(parameters, headers);
            }

            @Override
            public void onPostExecute(appRequestReceiptResponse result) {
                eventHandler.Wsdl2CodeEndedRequest();
                // Null is skipped: fault, exception and empty reply body paths have already
                // rejected.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished(StringTable.get(1117), result);
            }

        };
        myTask.execute();

        return deferred.promise();

    }

    /**
     * @param parameters appRequestReceiptRequest
     * @return appRequestReceiptResponse
     */
    public appRequestReceiptResponse getRequestReceipt(appRequestReceiptRequest parameters, List<HeaderProperty> headers) {

        String hostUrl;
        try {
            // Any exception in this chain selects the fixed fallback host from the string table.
            hostUrl = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception e) {
            hostUrl = StringTable.get(30938);
        }

        SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        soapEnvelope.dotNet = true;

        soapEnvelope.implicitTypes = true;

        SoapObject request = new SoapObject(StringTable.get(30939), StringTable.get(30940));
        appRequestReceiptRequest objRequestReceiptRequest = new appRequestReceiptRequest();

        // The mapping and the property share the same table entries; change them together.
        soapEnvelope.addMapping(StringTable.get(30939), StringTable.get(30941), appRequestReceiptRequest.class);
        request.addProperty(StringTable.get(30941), parameters);
        soapEnvelope.setOutputSoapObject(request);
        // Port 443 is fixed whichever host was chosen above.
        SecureTransport androidHttpTransport = new SecureTransport(hostUrl, 443, StringTable.get(30942), timeOut);

        try {
            // A failure is only logged, and the request proceeds without this header.
            androidHttpTransport.createConnection().setHeader(StringTable.get(30943), StringTable.get(30944));
        } catch (Exception e) {
            LoggerHelper.logWarn(StringTable.get(30945), StringTable.get(30946));
        }

        try {
            // With headers, call is used, otherwise callNoResult; both leave the reply in
            // soapEnvelope.bodyIn.
            if (headers != null) {
                androidHttpTransport.call(StringTable.get(30947), soapEnvelope, headers);
            } else {
                androidHttpTransport.callNoResult(StringTable.get(30947), soapEnvelope);
            }

        if (soapEnvelope.bodyIn instanceof SoapFault) {
            String str = ((SoapFault) soapEnvelope.bodyIn).faultstring;
            Exception ex = new Exception(str);
            if (this.eventHandler != null) {
                this.eventHandler.Wsdl2CodeFinishedWithException(ex);
            }
        } else {
            // If bodyIn is null, the cast succeeds and getPropertyCount throws, which the catch
            // below reports.
            SoapObject result = (SoapObject) soapEnvelope.bodyIn;
            if (result.getPropertyCount() > 0) {
                // Only the first property of the reply body is used.
                SoapObject root = (SoapObject) result.getProperty(0);
                return new appRequestReceiptResponse(root);

            } else if (this.eventHandler != null) {
                this.eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
            }
        }
    } catch (Exception e) {
        // Exceptions from the call or from parsing the reply reach the handler instead of the
        // caller; null is returned.
        if (this.eventHandler != null) {
            this.eventHandler.Wsdl2CodeFinishedWithException(e);
        }
    }
        return null;
}
}
