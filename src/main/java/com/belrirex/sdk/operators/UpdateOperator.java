package com.belrirex.sdk.operators;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.operators.data.appUpdateOperatorRequest;
import com.belrirex.sdk.operators.data.appUpdateOperatorResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import app.http.SecureTransport;

import org.ksoap2.HeaderProperty;

import app.strings2.StringTable;

import org.jdeferred.Deferred;

/**
 * Calls the update-operator SOAP method and reports to eventHandler. By default that is this
 * object, which forwards into the current deferred.
 */
public class UpdateOperator implements IWsdl2CodeEvents {
	public String url = StringTable.get(72118);
	public int timeOut = 60000;
	public IWsdl2CodeEvents eventHandler = this; 
	/**
	 * Replaced at the start of each async call, so every async call on the same instance returns
	 * its own promise.
	 */
	private Deferred deferred = new DeferredObject<>();

	@Override
	public void Wsdl2CodeFinished(String methodName, Object Data) {
		this.deferred.resolve(Data);
	}

	@Override
	public void Wsdl2CodeFinishedWithException(Exception ex) {
		this.deferred.reject(ex);
	}

	@Override
	public void Wsdl2CodeEndedRequest() {
	}

	@Override
	public void Wsdl2CodeStartedRequest() {
		this.deferred.notify(StringTable.get(72119));
	}

	public appUpdateOperatorResponse updateOperator(appUpdateOperatorRequest request) {
		return updateOperator(request, null);
	}

	public Promise updateOperatorAsync(appUpdateOperatorRequest request) throws Exception {
		return updateOperatorAsync(request, null);
	}

    /**
     * Returns null on a SOAP fault, an empty response body or any exception. Faults, empty bodies
     * and exceptions are also passed to eventHandler.
     */
    public appUpdateOperatorResponse updateOperator(appUpdateOperatorRequest request, List<HeaderProperty> headers) {
        String ServerNS;
        // Any failure while reading the configured host falls back to a fixed table entry.
        try {
            ServerNS = EmergeSDK.getInstance().getDataSource()
                    .getEnvironment().getHost();
        } catch (Exception e) {
            ServerNS = StringTable.get(72120);
        }

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;

        String MethodName    = StringTable.get(72121);
        String SoapServerNS  = StringTable.get(72122);

        SoapObject rpcRecord = new SoapObject(MethodName, SoapServerNS);

        new appUpdateOperatorRequest();
        String paramName = StringTable.get(72123);
        envelope.addMapping(MethodName, paramName,
                appUpdateOperatorRequest.class);
        rpcRecord.addProperty(paramName, request);

        envelope.setOutputSoapObject(rpcRecord);

        // Port 443. timeOut is in milliseconds, so the default 60000 is 60 seconds.
        SecureTransport transport = new SecureTransport(ServerNS, 443,
                StringTable.get(72124), this.timeOut);
        transport.debug = true;

        //Calls method
        String methodResult = StringTable.get(72125);
        try {
            // Without headers, callNoResult is used, but the response is still read from
            // envelope.bodyIn.
            if (headers != null)
                transport.call(methodResult, envelope, headers);
            else
                transport.callNoResult(methodResult, envelope);

            Object result = envelope.bodyIn;

            if (result instanceof SoapFault) {
                String faultStr = ((SoapFault) result).faultstring;

                Exception ex = new Exception(faultStr);
                if (eventHandler != null)
                    eventHandler.Wsdl2CodeFinishedWithException(ex);

            } else {
                SoapObject result_Record = (SoapObject) result;
                // An empty body returns null and is reported to eventHandler as a failure.
                if (result_Record.getPropertyCount() > 0) {
                    Object obj = result_Record.getProperty(0);

                    SoapObject soapResponse = (SoapObject) obj;
                    return new appUpdateOperatorResponse(soapResponse);
                } else if (eventHandler != null) {
                    eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
                }
            }
        } catch (Exception e) {
            // Under updateOperatorAsync this runs on the background thread, so rejection happens
            // there, while resolution happens in onPostExecute.
            IWsdl2CodeEvents eventHandler = this.eventHandler;
            if (eventHandler != null)
                eventHandler.Wsdl2CodeFinishedWithException(e);
        }
        return null;

    }
	

	


    public Promise updateOperatorAsync(final appUpdateOperatorRequest request, final List<HeaderProperty> headers) throws Exception {
        this.deferred = new DeferredObject<>();
        new AsyncTask<Void, Void, appUpdateOperatorResponse>() {
            @Override
            public void onPreExecute() {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public appUpdateOperatorResponse doInBackground(Void... params) {
                return updateOperator(request, headers);
            }

            @Override
            public void onPostExecute(appUpdateOperatorResponse result) {
                eventHandler.Wsdl2CodeEndedRequest();
                // Only a non-null result resolves the promise. A null one was reported as a
                // failure already.
                if (result != null) {
                    eventHandler.Wsdl2CodeFinished(StringTable.get(52236), result);
                }
            }
        }.execute();

        return this.deferred.promise();
    }
}
