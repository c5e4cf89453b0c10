package com.belrirex.sdk.bratelor;

import android.os.AsyncTask;


import org.ksoap2.transport.Transport;
import app.http.SecureTransport;
import app.strings2.StringTable;

import com.belrirex.sdk.bratelor.data.appSendBratelorRequest;
import com.belrirex.sdk.bratelor.data.appSendBratelorResponse;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;

import java.util.Date;
import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;

import org.ksoap2.HeaderProperty;

import org.jdeferred.Deferred;

/**
 * Acts as its own event handler and owns one deferred, which settles only once, so use a new
 * instance for each call.
 */
public class SendBrateLor implements IWsdl2CodeEvents {
    public String NAMESPACE = StringTable.decode(32677);
    public String url = StringTable.decode(32678);
    /**
     * Transport timeout in milliseconds: 60000 is 60 seconds.
     */
    public int timeOut = 60000;

    public IWsdl2CodeEvents eventHandler;
    private final Deferred deferred;

    public Date endDate;
    public Date startDate;
    public String email;
    public boolean sendMail;

    public SendBrateLor(String email, boolean sendMail, Date startDate, Date endDate) {
        // Callbacks settle this instance's deferred, so replacing the handler detaches the
        // returned promise.
        this.eventHandler = this;
        this.deferred = new DeferredObject();

        this.email = email;
        this.sendMail = sendMail;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void Wsdl2CodeEndedRequest() {

    }

    private appSendBratelorResponse sendBratelor(appSendBratelorRequest request) {
        return sendBratelor(request, null);
    }

    /**
     * Resolves with the parsed response; methodName is not used.
     */
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        deferred.resolve(Data);
    }

    /**
     * Fail callbacks always get an appSendBratelorResponse whose responseDesc holds the exception
     * text.
     */
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        appSendBratelorResponse sendBratelor = new appSendBratelorResponse();
        sendBratelor.responseDesc = ex.toString();
        deferred.reject(sendBratelor);
    }

    public void Wsdl2CodeStartedRequest() {
        // Progress notice, sent on the UI thread before the background call starts.
        deferred.notify(StringTable.decode(32679));
    }

    /**
     * Sends the bratelor request on a background task.
     * @param request the appSendBratelorRequest request object
     * @return a Promise resolved with the response or rejected with an error response
     */
    public Promise sendBratelorAsync(appSendBratelorRequest request) {
        return sendBratelorAsync(request, null);
    }

    /**
     * Returns at once, while the request runs on a background task.
     */
    private Promise sendBratelorAsync(final appSendBratelorRequest request, final List<HeaderProperty> headers) {
        new AsyncTask<Void, Void, appSendBratelorResponse>() {

            @Override
            protected void onPreExecute() {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            protected appSendBratelorResponse doInBackground(Void... params) {
                return sendBratelor(request, headers);
            }

            @Override
            protected void onPostExecute(appSendBratelorResponse result) {
                eventHandler.Wsdl2CodeEndedRequest();

                // A null result settles nothing here, because faults, exceptions and a reply with
                // no properties were already rejected from the background call.
                if (result != null) {
                    eventHandler.Wsdl2CodeFinished(StringTable.decode(78571),
                            result
                    );
                }
            }

        }.execute();

        return deferred.promise();
    }

    /**
     * Sends the bratelor request over SOAP and parses the response.
     * Failures are reported through the event handler.
     * @param request the appSendBratelorRequest request object
     * @param headers optional SOAP headers, may be null
     * @return a response object, or null if the call failed or returned nothing
     */
    public appSendBratelorResponse sendBratelor(appSendBratelorRequest request, List<HeaderProperty> headers) {

        String METHOD_NAME = StringTable.decode(32682);
        String SOAP_ACTION = StringTable.decode(32685);
        appSendBratelorResponse resp = null;

        String hostName;

        try {
            // Any failure while looking up the host falls back to a fixed host name.
            hostName = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
        } catch (Exception e) {
            hostName = StringTable.decode(32680);
        }

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

        envelope.dotNet = true;
        envelope.implicitTypes = true;

        String namespace = StringTable.decode(32681);
        SoapObject request_ = new SoapObject(namespace, METHOD_NAME);
        // Only its class is used, for the type mapping; the caller's request is what gets sent.
        appSendBratelorRequest inputObj = new appSendBratelorRequest();

        envelope.addMapping(namespace, StringTable.decode(32683), inputObj.getClass());
        request_.addProperty(StringTable.decode(32683), request);
        envelope.setOutputSoapObject(request_);

        // Always port 443, with the timeOut field as the timeout.
        Transport androidHttpTransport = new SecureTransport(
                hostName,
                443,
                StringTable.decode(32684),
                timeOut
        );

        try {
            if (headers != null)
                androidHttpTransport.call(SOAP_ACTION, envelope, headers);
            else
                androidHttpTransport.callNoResult(SOAP_ACTION, envelope);

            if (envelope.bodyIn instanceof SoapFault) {

                // The fault text becomes the exception message, and null is returned.
                String str = ((SoapFault) envelope.bodyIn).faultstring;
                Exception ex = new Exception(str);
                if (eventHandler != null) {
                    eventHandler.Wsdl2CodeFinishedWithException(ex);

                }
            }
            else {
                SoapObject result_ = (SoapObject) envelope.bodyIn;

                // Only the first child is parsed; an empty result returns null and is reported to
                // the handler as a failure.
                if (result_.getPropertyCount() > 0) {
                    SoapObject diffEnty = (SoapObject) result_.getProperty(0);
                    resp = new appSendBratelorResponse(diffEnty);
                } else if (eventHandler != null) {
                    eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
                }
            }

        } catch (Exception e) {
            // Any exception, including a failed cast of the result, is reported and null is
            // returned.
            if (eventHandler != null) {
                eventHandler.Wsdl2CodeFinishedWithException(e);
            }
        }
        return resp;
    }
}
