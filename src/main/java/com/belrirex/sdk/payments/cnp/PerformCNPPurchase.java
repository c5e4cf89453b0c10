/*
 * Sends one purchase request over SOAP and turns the first child of the reply into an
 * appCNPPurchaseResponse. performCNPPurchase builds a SOAP 1.1 envelope, posts it through
 * SecureTransport and returns the parsed response, or null after passing the error to
 * eventHandler. performCNPPurchaseAsync runs that same call on an AsyncTask and reports the
 * outcome through the instance's single Deferred. eventHandler defaults to this object, so its
 * callbacks notify, resolve or reject that Deferred.
 */
package com.belrirex.sdk.payments.cnp;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.payments.cnp.data.appCNPPurchaseRequest;
import com.belrirex.sdk.payments.cnp.data.appCNPPurchaseResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import app.http.SecureTransport;
import app.strings2.StringTable;
import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.jdeferred.Deferred;

public class PerformCNPPurchase implements IWsdl2CodeEvents {
    public String NAMESPACE = StringTable.get(54317);
    public String url = StringTable.get(54318);
    public int timeOut = 60000;
    /**
     * Gets the failure callbacks from the blocking call and the lifecycle callbacks from the async
     * one. The constructor points it at this object.
     */
    public IWsdl2CodeEvents eventHandler;
    /**
     * Created once per instance, and a jdeferred Deferred settles only once, so one instance
     * serves one async request.
     */
    private Deferred deferred = new DeferredObject<>();

    public PerformCNPPurchase() {
        eventHandler = this;
    }

    public appCNPPurchaseResponse performCardPurchase(appCNPPurchaseRequest request) {
        return performCNPPurchase(request,null);
    }

    public appCNPPurchaseResponse performCNPPurchase(appCNPPurchaseRequest request, List<HeaderProperty> headers) {
        String destinationUrl;
        try {
            // Any exception from this chain, such as a NullPointerException when a link is null,
            // falls back to a fixed host from the string table.
            destinationUrl= EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception e) {
            destinationUrl=StringTable.get(54320);
        }
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet makes ksoap2 write .NET-style namespace-qualified elements, and implicitTypes
        // leaves out xsi:type attributes.
        envelope.dotNet = true;
        envelope.implicitTypes = true;
        SoapObject request2;
        final String NS=StringTable.get(54321);
        final String ITEM=StringTable.get(54322);
        request2 = new SoapObject(NS, ITEM);
        new appCNPPurchaseRequest();
        // The mapping and the property use the same element name, so ksoap2 can serialize request
        // as appCNPPurchaseRequest under NS.
        envelope.addMapping(NS, StringTable.get(54323), appCNPPurchaseRequest.class);
        request2.addProperty(StringTable.get(54323), request);
        
        envelope.setOutputSoapObject(request2);
        SecureTransport ht = new SecureTransport(destinationUrl, 443, StringTable.get(54324), timeOut);
        ht.debug = true;
        try {
            // With headers the request goes through call, without them through callNoResult. In
            // both cases the reply is then read from envelope.bodyIn.
            if (headers != null) {
                ht.call(StringTable.get(54325), envelope, headers);
            } else {
                ht.callNoResult(StringTable.get(54325), envelope);
            }
            Object ret = envelope.bodyIn;
            SoapObject result;
            // A fault ends the call with null after its faultstring is wrapped in an Exception and
            // passed to eventHandler.
            if (ret instanceof SoapFault) {
                SoapFault fault = (SoapFault) ret;
                Exception e = new Exception(fault.faultstring);
                if (eventHandler != null) {
                    eventHandler.Wsdl2CodeFinishedWithException(e);
                }
            } else {
                // A reply that is neither a fault nor a SoapObject throws here and is reported by
                // the catch below.
                result = (SoapObject) ret;
                // Only the first child is parsed. An empty reply returns null and is reported to
                // eventHandler as a failure.
                if (result.getPropertyCount()>0) {
                    SoapObject j = (SoapObject) result.getProperty(0);
                    return new appCNPPurchaseResponse(j);
                } else if (eventHandler != null) {
                    eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
                }
            }
        } catch (Exception e) {
            // Transport, cast and parse errors all end here. The caller sees only null, while the
            // cause goes to eventHandler.
            if (eventHandler != null) {
                eventHandler.Wsdl2CodeFinishedWithException(e);
            }
        }

        return null;
    }

    public Promise performCNPPurchaseAsync(appCNPPurchaseRequest request) {
        return performCNPPurchaseAsync(request,null);
    }

    public Promise performCNPPurchaseAsync(final appCNPPurchaseRequest request, final List<HeaderProperty> headers) {
        new AsyncTask<Void, Void, appCNPPurchaseResponse>() {
            @Override
            public void onPreExecute() {
                // eventHandler is dereferenced without a null check here and in onPostExecute, so
                // it must be set before this call.
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public appCNPPurchaseResponse doInBackground(Void... voids) {
                return performCNPPurchase(request, headers);
            }

            @Override
            public void onPostExecute(appCNPPurchaseResponse appPaymentResponse) {
                eventHandler.Wsdl2CodeEndedRequest();
                // Only a non-null result resolves the promise, since a null one was already
                // reported as a rejection.
                if (appPaymentResponse != null) {
                    eventHandler.Wsdl2CodeFinished(StringTable.get(51029), appPaymentResponse);
                }
            }
        }.execute();
        // Returned at once, before the request finishes.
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
        deferred.notify(StringTable.get(54319));
    }
}
