/*
 * Sends a transaction signature request to a SOAP service over HTTPS on port 443 and wraps the
 * reply in appSetTrxSignatureResponse. setTrxSignature is the blocking path: it builds the
 * envelope, calls the service and maps the first body child. setTrxSignatureAsync runs that on an
 * AsyncTask and returns the promise of a Deferred created in the constructor. The class's own
 * callbacks notify, resolve or reject that Deferred, and a reply whose response code is not
 * SUCCESS rejects it with a fixed message.
 */
package com.belrirex.sdk.transaction;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.io.soap.helpers.SoapHelper;
import com.belrirex.sdk.transaction.data.soap.appSetTrxSignatureRequest;
import com.belrirex.sdk.transaction.data.soap.appSetTrxSignatureResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import app.http.HttpTransport;
import app.http.SecureTransport;

import org.ksoap2.HeaderProperty;

import org.jdeferred.Deferred;

import app.strings2.StringTable;

public class SetTransactionSignature implements IWsdl2CodeEvents
{
	public String url=StringTable.get(225);
	public int timeOut=60000;
	public int deferredTimeout=60000;
	/**
	 * Defaults to this object. The async callbacks use it without a null check.
	 */
	public IWsdl2CodeEvents eventHandler=this;

	private Deferred deferred ;

	public SetTransactionSignature()
	{
		// Created once per instance. A Deferred settles only once, so each async request needs a
		// new object.
		deferred =  new DeferredObject();
	}

	@Override
	public void Wsdl2CodeStartedRequest()
	{
		deferred.notify(StringTable.get(226));
	}

	@Override
	public void Wsdl2CodeFinished(String methodName, Object Data)
	{
		deferred.resolve(Data);
	}

	@Override
	public void Wsdl2CodeFinishedWithException(Exception ex)
	{
		// Rejects with the exception's text, so fail handlers get a String.
		deferred.reject(ex.toString());
	}

	@Override
	public void Wsdl2CodeEndedRequest()
	{
	}

	/**
	 * Blocking call without headers. It performs network I/O, so it must run off the main thread.
	 */
	public appSetTrxSignatureResponse setTrxSignature(appSetTrxSignatureRequest request) {
		return setTrxSignature(request, null);
	}

	public Promise setTrxSignatureAsync(appSetTrxSignatureRequest request) {
		return setTrxSignatureAsync(request, null);
	}

	/**
	 * Returns null on a fault, an empty reply or any exception. Each of these reaches the handler.
	 */
	public appSetTrxSignatureResponse setTrxSignature(appSetTrxSignatureRequest request,  List<HeaderProperty> headers) {
		String hostName;
		try
		{
			// Uses a fixed host when the SDK environment lookup throws.
			hostName = (EmergeSDK.getInstance().getDataSource().getEnvironment().getHost());
		}
		catch(Exception e)
		{
			hostName=StringTable.get(227);
		}

		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

		envelope.dotNet = true;

		SoapObject request2 = new SoapObject(StringTable.get(228), StringTable.get(229));
		appSetTrxSignatureRequest input=new appSetTrxSignatureRequest();

		// Maps the request class to its namespace and element name so ksoap2 can serialize the
		// request property.
		envelope.addMapping(StringTable.get(228),StringTable.get(230),appSetTrxSignatureRequest.class);
		request2.addProperty(StringTable.get(230),request);

		envelope.setOutputSoapObject(request2);
		HttpTransport httpTransport=new SecureTransport(hostName, 443, StringTable.get(231), timeOut);

		try
		{
			// Supplied headers go with the call. Both branches then read the reply from
			// envelope.bodyIn.
			if (headers != null)
				httpTransport.call(StringTable.get(232), envelope, headers);
			else
				httpTransport.callNoResult(StringTable.get(232), envelope);

			// The reply is either a SoapFault or a SoapObject. Any other type fails the cast below
			// and goes to the catch.
			Object retObj=envelope.bodyIn;

			// A fault reaches the handler as an Exception, and null is returned.
			if (retObj instanceof SoapFault)
			{
				SoapFault fault =(SoapFault) retObj;
				Exception ex=new Exception(fault.faultstring);
				if (eventHandler!=null) eventHandler.Wsdl2CodeFinishedWithException(ex);
			}
			else
			{
				SoapObject result=(SoapObject)retObj;
				if (result.getPropertyCount()>0)
				{
					// No list post-processing is needed: the response is built directly from the
					// first child of the body.
					SoapObject ro=(SoapObject)result.getProperty(0);
					appSetTrxSignatureResponse responseData=new appSetTrxSignatureResponse(ro);
					return responseData;
				} else if (eventHandler!=null) eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
			}
		}
		catch (Exception e)
		{
			// Transport and cast errors are reported here and lead to a null return.
			if (eventHandler!=null) eventHandler.Wsdl2CodeFinishedWithException(e);
		}

		return null;
	}

	public Promise setTrxSignatureAsync(final appSetTrxSignatureRequest request, final List<HeaderProperty> headers) {
		// doInBackground runs on a worker thread, and the pre and post hooks run on the main
		// thread.
		new AsyncTask<Void, Void, appSetTrxSignatureResponse>() {
			@Override
			public void onPreExecute() {
				eventHandler.Wsdl2CodeStartedRequest();
			}

			@Override
			public appSetTrxSignatureResponse doInBackground(Void... params) {
				return setTrxSignature(request, headers);
			}

			@Override
			public void onPostExecute(appSetTrxSignatureResponse result) {
				eventHandler.Wsdl2CodeEndedRequest();
				// Null means the handler has already rejected the promise.
				if (result != null) {
					// A reply can parse yet carry a failure code, and only SUCCESS resolves the
					// promise.
					if (SoapHelper.parseResponse(result.responseCode) == SoapHelper.responseVal.SUCCESS)
						eventHandler.Wsdl2CodeFinished(StringTable.get(6424), result);
					else {
						// Rejects the Deferred directly and bypasses the handler.
						deferred.reject(StringTable.get(6425));

					}
				}
			}
		}.execute();

		// Returned immediately and settled once the task or an error callback finishes.
		return deferred.promise();
	}

}
