/*
 * Sends one purchase request over SOAP and parses the first child of the reply into an
 * appSendPayCNPPurchaseResponse. The blocking performSendPayCNPPurchase builds a SOAP 1.1 envelope
 * with MarshalFloat registered, posts it through SecureTransport and returns the response or null,
 * handing any error to eventHandler. The async overloads run that call on an AsyncTask and expose
 * the outcome through one Deferred per instance. The default eventHandler, which is this object,
 * notifies, resolves or rejects that Deferred.
 */
package com.belrirex.sdk.payments.cnp;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.payments.cnp.data.appSendPayCNPPurchaseRequest;
import com.belrirex.sdk.payments.cnp.data.appSendPayCNPPurchaseResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import app.http.SecureTransport;
import app.strings2.StringTable;
import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.MarshalFloat;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.jdeferred.Deferred;

public class PerformSendPayCNPPurchase implements IWsdl2CodeEvents {
    public String NAMESPACE = StringTable.get(23405);
    public String url = StringTable.get(23406);
    /**
     * Read on each blocking call, so a change applies from the next request.
     */
    public int timeOut = 60000;
    public IWsdl2CodeEvents eventHandler;
    /**
     * A jdeferred Deferred settles only once, so after one async request this instance's promise
     * stays resolved or rejected.
     */
    private Deferred deferred = new DeferredObject<>();

    public PerformSendPayCNPPurchase() {
        eventHandler = this;
    }

    /**
     * Sends the purchase request and waits for the answer.
     *
     * @param request payment information
     * @return the parsed response, or null if the call failed
     */
    public appSendPayCNPPurchaseResponse performSendPayCNPPurchase(appSendPayCNPPurchaseRequest request) {
        return performSendPayCNPPurchase(request,null);
    }

    /**
     * Async version of performSendPayCNPPurchase
     *
     * @param request payment information
     * @return promise that is resolved with the response
     */
    public Promise performSendPayCNPPurchaseAsync(final appSendPayCNPPurchaseRequest request) throws Exception {
        // Only this overload checks eventHandler. The two-argument overload dereferences it in
        // onPreExecute without a check.
        if (eventHandler == null) {
            throw new Exception(StringTable.get(23414));
        }
        return performSendPayCNPPurchaseAsync(request,null);
    }

    public appSendPayCNPPurchaseResponse performSendPayCNPPurchase(appSendPayCNPPurchaseRequest request, List<HeaderProperty> headers) {
        String destinationUrl;
        try {
            // Any exception in this chain falls back to a fixed host from the string table.
            destinationUrl= EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception e) {
            destinationUrl=StringTable.get(23408);
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // Unlike PerformCNPPurchase, implicitTypes stays at its default here, so ksoap2 writes
        // xsi:type attributes.
        envelope.dotNet = true;
        SoapObject request2;
        final String NS=StringTable.get(23409);
        final String ITEM=StringTable.get(23410);
        request2 = new SoapObject(NS, ITEM);

        new appSendPayCNPPurchaseRequest();
        String rightCallHeaderTag=StringTable.get(23411);
        envelope.addMapping(NS, rightCallHeaderTag, appSendPayCNPPurchaseRequest.class);
        // MarshalFloat lets the envelope serialize float, double and BigDecimal values, which the
        // default ksoap2 mappings do not cover.
        new MarshalFloat().register(envelope);

        // The property name matches the mapping's element name, which is how ksoap2 serializes
        // request as appSendPayCNPPurchaseRequest.
        request2.addProperty(rightCallHeaderTag, request);

        envelope.setOutputSoapObject(request2);
        SecureTransport ht = new SecureTransport(destinationUrl, 443, StringTable.get(23412), timeOut);
        ht.debug = true;

        try {
            // With headers the request goes through call, without them through callNoResult. In
            // both cases the reply is read from envelope.bodyIn afterwards.
            if (headers != null) {
                ht.call(StringTable.get(23413), envelope, headers);
            } else {
                ht.callNoResult(StringTable.get(23413), envelope);
            }

            Object ret = envelope.bodyIn;
            SoapObject result;
            // A fault becomes an Exception carrying its faultstring and goes to eventHandler, and
            // the method returns null.
            if (ret instanceof SoapFault) {
                SoapFault fault = (SoapFault) ret;
                Exception e = new Exception(fault.faultstring);
                if (eventHandler != null) {
                    eventHandler.Wsdl2CodeFinishedWithException(e);
                }
            } else {
                result = (SoapObject) ret;
                // Only the first child is parsed. An empty reply returns null and is reported to
                // eventHandler as a failure.
                if (result.getPropertyCount()>0) {
                    // If the first child is not a SoapObject, the cast throws and the catch below
                    // reports it.
                    SoapObject j = (SoapObject) result.getProperty(0);
                    return new appSendPayCNPPurchaseResponse(j);
                } else if (eventHandler != null) {
                    eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
                }
            }
        } catch (Exception e) {
            // Every failure ends with null for the caller, and only eventHandler receives the
            // cause.
            if (eventHandler != null) {
                eventHandler.Wsdl2CodeFinishedWithException(e);
            }
        }

        return null;
    }

    /**
     * The declared Exception comes only from the one-argument overload's check. This overload
     * starts the task directly.
     */
    public Promise performSendPayCNPPurchaseAsync(final appSendPayCNPPurchaseRequest request, final List<HeaderProperty> headers) throws Exception {
        new AsyncTask<Void, Void, appSendPayCNPPurchaseResponse>() {
            @Override
            public void onPreExecute() {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public appSendPayCNPPurchaseResponse doInBackground(Void... voids) {
                // Runs off the main thread. With the default eventHandler, a failure has already
                // rejected the Deferred before onPostExecute.
                return performSendPayCNPPurchase(request, headers);
            }

            @Override
            public void onPostExecute(appSendPayCNPPurchaseResponse appPaymentResponse) {
                eventHandler.Wsdl2CodeEndedRequest();
                // A null result was already reported as a rejection, so only a non-null one
                // resolves the promise.
                if (appPaymentResponse != null) {
                    eventHandler.Wsdl2CodeFinished(StringTable.get(33104), appPaymentResponse);
                }
            }
        }.execute();
        // Returned before the request completes.
        return deferred.promise();
    }

    /* Wsdl2Code_Finished */
    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        deferred.resolve(Data);
    }

    /* Wsdl2Code_FinishedWithException */
    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        deferred.reject(ex);
    }


    /* Wsdl2Code_EndedRequest */
    @Override
    public void Wsdl2CodeEndedRequest() {

    }

    /* Wsdl2Code_StartedRequest */
    @Override
    public void Wsdl2CodeStartedRequest() {
        // Sent as a progress notification from onPreExecute.
        deferred.notify(StringTable.get(23407));
    }
}
