/*
 * Sends a card purchase confirmation as a SOAP 1.1 call to the environment's host on port 443 and
 * wraps the first child of the reply body in an appCardPurchaseConfirmResponse.
 * confirmCardPurchase blocks for the round trip, reports faults and exceptions through
 * eventHandler, and then returns null. confirmCardPurchaseAsync runs that method in an AsyncTask
 * and returns a jdeferred promise, which the IWsdl2CodeEvents callbacks on this class settle.
 * Those callbacks always act on the deferred field, which each async call replaces.
 */
package com.belrirex.sdk.payments.card;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.payments.card.data.soap.appCardPurchaseConfirmRequest;
import com.belrirex.sdk.payments.card.data.soap.appCardPurchaseConfirmResponse;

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

public class ConfirmCardPurchase implements IWsdl2CodeEvents {
	public String url = StringTable.get(26974);
	public int timeOut = 60000;
	/**
	 * Defaults to this, and only then do the callbacks settle the async promise; with any other
	 * handler the outcome goes there and the promise stays pending. The async path calls it
	 * without a null check.
	 */
	public IWsdl2CodeEvents eventHandler = this;
	
	/**
	 * Replaced at the start of each async call, so every async call returns its own promise.
	 */
	private Deferred deferred = new DeferredObject<>(); 

	public void Wsdl2CodeFinished(String methodName, Object Data) {
		if (deferred.isPending())
			deferred.resolve(Data);
	}

	public void Wsdl2CodeEndedRequest() {
		
	}

	public void Wsdl2CodeFinishedWithException(Exception ex) {
		// A fault or exception reaches this twice on the async path, first from the synchronous
		// method and then from onPostExecute; the isPending check makes the second call a no-op.
		if (deferred.isPending())
			deferred.reject(ex);
	}

	public void Wsdl2CodeStartedRequest() {
		if (deferred.isPending())
			deferred.notify(StringTable.get(26975));
	}
	
	public appCardPurchaseConfirmResponse confirmCardPurchase(appCardPurchaseConfirmRequest appCardPurchaseConfirmRequestD) {
		return confirmCardPurchase(appCardPurchaseConfirmRequestD, null);
	}
	
	public Promise confirmCardPurchaseAsync(appCardPurchaseConfirmRequest appCardPurchaseConfirmRequestD) {
		return confirmCardPurchaseAsync(appCardPurchaseConfirmRequestD, null);
	}

	public appCardPurchaseConfirmResponse confirmCardPurchase(final appCardPurchaseConfirmRequest appCardPurchaseConfirmRequestD, List<HeaderProperty> requestHeaders) {
		String NAMESPACE = StringTable.get(26976);
		String HOST;
		// Example: if getNameSpace succeeds and getHost throws, the environment namespace is kept
		// with the table host; if getNameSpace throws, both keep their table values.
		try{
			NAMESPACE = EmergeSDK.getInstance().getDataSource().getEnvironment().getNameSpace();
			HOST = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
		}catch(Exception ex){
			HOST = StringTable.get(26977);
		}
		SoapSerializationEnvelope soapEnvelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		SoapObject request = null;

		// These flags shape the XML ksoap2 writes; implicitTypes leaves out xsi:type attributes.
		soapEnvelope.dotNet = true;
		soapEnvelope.implicitTypes = true;
		request = new SoapObject(NAMESPACE, StringTable.get(26978));
		appCardPurchaseConfirmRequest appCardPurchaseConfirmRequestTC = new appCardPurchaseConfirmRequest();
		soapEnvelope.addMapping(NAMESPACE, NAMESPACE, appCardPurchaseConfirmRequest.class);
		request.addProperty(StringTable.get(26979), appCardPurchaseConfirmRequestD);
		soapEnvelope.setOutputSoapObject(request);

		HttpTransport androidHttpTranport = new SecureTransport(HOST, 443, StringTable.get(26980), timeOut);
		
		try {
			// The two branches send different SOAP action strings from the table, so passing
			// headers changes the action as well as the call used.
			if (requestHeaders != null) {
				androidHttpTranport.call(StringTable.get(26981), soapEnvelope, requestHeaders);
			}
			else
				androidHttpTranport.callNoResult(StringTable.get(26982), soapEnvelope);

			Object response = null;
			// If bodyIn is still null, the SoapObject cast below passes and getPropertyCount
			// throws NullPointerException, which the catch reports.
			response = soapEnvelope.bodyIn;
			// Anything that is not a fault is cast to SoapObject. Another type throws
			// ClassCastException, which the catch below reports. A fault is reported and then
			// falls through to return null.
			if ((response instanceof SoapFault)) {
				String errorMessage = ((SoapFault)response).faultstring;
				Exception exception = new Exception(errorMessage);
				if (eventHandler != null)
					eventHandler.Wsdl2CodeFinishedWithException(exception);
			}
			else
				if (((SoapObject)response).getPropertyCount() > 0) {
				// Only the first child is used; a body with no children fires no callback here and
				// ends in the null return.
				final SoapObject result = (SoapObject)((SoapObject)response).getProperty(0);
					return new appCardPurchaseConfirmResponse(result);

				}

		} catch (Exception exception) {
			if (eventHandler != null)
				eventHandler.Wsdl2CodeFinishedWithException(exception);
		}
		return null;
	}

	public Promise confirmCardPurchaseAsync(final appCardPurchaseConfirmRequest appCardPurchaseConfirmRequestD, final List<HeaderProperty> requestHeaders) {
		// A fresh deferred, made before the task starts, ties the returned promise to this
		// request.
		deferred = new DeferredObject<>();
		new AsyncTask<Void, Void, appCardPurchaseConfirmResponse>()
		{
			protected void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
			}

			// Blocks off the main thread; any rejection made inside happens here, before
			// onPostExecute runs.
			protected appCardPurchaseConfirmResponse doInBackground(Void[] arg0) {
				return confirmCardPurchase(appCardPurchaseConfirmRequestD, requestHeaders);
			}

			protected void onPostExecute(final appCardPurchaseConfirmResponse result) {
				eventHandler.Wsdl2CodeEndedRequest();
				// A null result is reported as an exception. Faults and exceptions have already
				// rejected the deferred inside the synchronous call.
				if (result != null)
					eventHandler.Wsdl2CodeFinished(StringTable.get(22114), result);
				else
					eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response"));
			}
		}
		.execute(new Void[0]);
		return deferred.promise();
	}
}
