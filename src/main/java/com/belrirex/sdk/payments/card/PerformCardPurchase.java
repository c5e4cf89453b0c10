/*
 * Sends a card purchase request as a SOAP 1.1 call over SecureTransport on port 443 and wraps the
 * first child of the reply body in an appCardPurchaseResponse. performCardPurchase blocks for the
 * round trip, reports faults and exceptions through eventHandler and then returns null.
 * performCardPurchaseAsync runs it in an AsyncTask and returns a jdeferred promise that the
 * callbacks below settle. Only the host comes from the environment; the namespace, method name and
 * SOAP action are table strings. Debug logging marks each stage of the async path.
 */
package com.belrirex.sdk.payments.card;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.payments.card.data.soap.appCardPurchaseRequest;
import com.belrirex.sdk.payments.card.data.soap.appCardPurchaseResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.HeaderProperty;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;

import app.http.HttpTransport;
import app.http.SecureTransport;

import org.jdeferred.Deferred;

import app.strings2.StringTable;

public class PerformCardPurchase implements IWsdl2CodeEvents {
	public String NAMESPACE = StringTable.get(55714);
	public String url = StringTable.get(55715);
	public int timeOut = 60000;
	public IWsdl2CodeEvents eventHandler = this;
	
	/**
	 * Replaced at the start of each async call, so every async call returns its own promise.
	 */
	private Deferred deferred = new DeferredObject<>(); 

	/**
	 * These callbacks settle the deferred without an isPending check, so along each path a
	 * deferred must reach them at most once; onPostExecute does its own isPending check before
	 * rejecting.
	 */
	public void Wsdl2CodeFinished(String methodName, Object Data) {
		deferred.resolve(Data);
	}

	public void Wsdl2CodeEndedRequest() {
		
	}

	public void Wsdl2CodeFinishedWithException(Exception ex) {
		deferred.reject(ex);
	}

	public void Wsdl2CodeStartedRequest() {
		deferred.notify(StringTable.get(55716));
	}

	public appCardPurchaseResponse performCardPurchase(final appCardPurchaseRequest appCardPurchaseRequestD, List<HeaderProperty> requestHeaders) {
		String HOST;
		// If the environment lookup throws, the table host is used and the request still goes out.
		try{
			HOST = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
		}catch(Exception ex){
			HOST = StringTable.get(55717);
		}
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		SoapObject request = null;

		soapEnvelope.dotNet = true;
		soapEnvelope.implicitTypes = true;

		// the request namespace is a fixed string, not the NAMESPACE field
		String requestNamespace = StringTable.get(55718);
		request = new SoapObject(requestNamespace, StringTable.get(55719));
		appCardPurchaseRequest appCardPurchaseRequestTC = new appCardPurchaseRequest();
		// The mapping name and the property name on the next step are the same table entry.
		soapEnvelope.addMapping(requestNamespace, StringTable.get(55720), appCardPurchaseRequest.class);

		request.addProperty(StringTable.get(55720), appCardPurchaseRequestD);
		soapEnvelope.setOutputSoapObject(request);

		HttpTransport androidHttpTranport = new SecureTransport(HOST, 443, StringTable.get(55721), timeOut);

		// One action string serves both the call with headers and the call without.
		String action = StringTable.get(55722);
		try
		{
			if (requestHeaders != null) {
				androidHttpTranport.call(action, soapEnvelope, requestHeaders);
			}
			else
				androidHttpTranport.callNoResult(action, soapEnvelope);

			Object response = null;
			response = soapEnvelope.bodyIn;
			// A null bodyIn is not a SoapFault, so it reaches the cast below and ends in the catch
			// via NullPointerException.
			if ((response instanceof SoapFault)) {
				String errorMessage = ((SoapFault)response).faultstring;
				Exception exception = new Exception(errorMessage);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(exception);
			}
			else
				if (((SoapObject)response).getPropertyCount() > 0) {
					// Only the first child is used; an empty body fires no callback and falls
					// through to the log and the null return.
					final SoapObject result = (SoapObject)((SoapObject)response).getProperty(0);

					return new appCardPurchaseResponse(result);

				}

		}

		catch (Exception exception)
		{
			if (eventHandler != null)
				eventHandler.Wsdl2CodeFinishedWithException(exception);
		}
		// Reached after a fault, an exception or an empty body, never after a successful return.
		LoggerHelper.logDebug(StringTable.get(55723),StringTable.get(55724));
		return null;
	}

	public Promise performCardPurchaseAsync(final appCardPurchaseRequest appCardPurchaseRequestD) {
		LoggerHelper.logDebug(StringTable.get(55725),StringTable.get(55726));
		return performCardPurchaseAsync(appCardPurchaseRequestD, null);
	}

	public Promise performCardPurchaseAsync(final appCardPurchaseRequest appCardPurchaseRequestD, final List<HeaderProperty> requestHeaders) {
		// A fresh deferred per call, made before the task starts, ties the returned promise to
		// this request.
		deferred = new DeferredObject<>();
		new AsyncTask<Void, Void, appCardPurchaseResponse>()
		{
			protected void onPreExecute() {
				LoggerHelper.logDebug(StringTable.get(23886),StringTable.get(23887));
				eventHandler.Wsdl2CodeStartedRequest();
			}

			protected appCardPurchaseResponse doInBackground(Void[] arg0) {
				LoggerHelper.logDebug(StringTable.get(23881),StringTable.get(23882));
				// Runs on the background thread, so rejections made inside happen there, before
				// onPostExecute.
				return performCardPurchase(appCardPurchaseRequestD, requestHeaders);
			}

			protected void onPostExecute(final appCardPurchaseResponse result) {
				LoggerHelper.logDebug(StringTable.get(23883),StringTable.get(23884));
				eventHandler.Wsdl2CodeEndedRequest();
				// A null result triggers no finish callback. Faults and exceptions were already
				// rejected in the synchronous call; an empty body is rejected here.
				if (result != null)
					eventHandler.Wsdl2CodeFinished(StringTable.get(23885), result);
				else if (deferred.isPending())
					deferred.reject(new Exception());
			}
		}
		.execute(new Void[0]);
		// Runs once the task is scheduled, before the request has completed.
		LoggerHelper.logDebug(StringTable.get(55727),StringTable.get(55728));
		return deferred.promise();
	}
}
