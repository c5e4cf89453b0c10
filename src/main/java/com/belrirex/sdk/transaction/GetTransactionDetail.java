/*
 * Fetches one transaction's detail from a SOAP service over HTTPS on port 443 and returns an
 * appGetTrxDetailResponse whose basket is rebuilt from the reply. getTrxDetail does the blocking
 * work. getTrxDetailAsync runs it in an AsyncTask and exposes the promise of a single Deferred,
 * which the class's own callbacks notify, resolve or reject. Failures reject with the exception's
 * text, and a reply whose response code is not SUCCESS is rejected with a fixed message instead of
 * resolving.
 */
package com.belrirex.sdk.transaction;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.io.soap.helpers.SoapHelper;
import com.belrirex.sdk.payments.data.VectortransactionBasketE;
import com.belrirex.sdk.transaction.data.soap.appGetTrxDetailRequest;
import com.belrirex.sdk.transaction.data.soap.appGetTrxDetailResponse;
import com.belrirex.sdk.transaction.data.soap.transactionBasketE;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import app.http.HttpTransport;
import app.http.SecureTransport;

import org.ksoap2.HeaderProperty;

import org.jdeferred.Deferred;

import app.strings2.StringTable;

/**
 * GetTransactionDetail retrieves information and details, like the basket, of the specified transaction.
 */
public class GetTransactionDetail implements IWsdl2CodeEvents
{
	public String url=StringTable.get(699);
	public int timeOut=60000;
	public int deferredTimeout=60000;
	/**
	 * Defaults to this object so the callbacks settle the Deferred. The async path calls it
	 * without a null check.
	 */
	public IWsdl2CodeEvents eventHandler=this;
	/**
	 * One per instance and settled once, so each async request needs a new GetTransactionDetail.
	 */
	private Deferred deferred=new DeferredObject();
	
	@Override
	public void Wsdl2CodeStartedRequest()
	{
		deferred.notify(StringTable.get(700));
	}

	@Override
	public void Wsdl2CodeFinished(String methodName, Object Data)
	{
		deferred.resolve(Data);
	}

	@Override
	public void Wsdl2CodeFinishedWithException(Exception ex)
	{
	
		// Rejects with the exception's text, so fail handlers receive a String rather than an
		// Exception.
		deferred.reject(ex.toString()); 
	}
	
	@Override
	public void Wsdl2CodeEndedRequest()
	{                
	}

	/**
	 * Returns null on a fault, an empty reply or any exception. Each of these reaches the handler.
	 */
	public appGetTrxDetailResponse getTrxDetail(final appGetTrxDetailRequest request, List<HeaderProperty> headers) {
		final String NS=StringTable.get(701);
		final String ROOT=StringTable.get(702);

		String hostName;
		// Uses a fixed host when the SDK environment lookup throws.
		try
		{
			hostName = (EmergeSDK.getInstance().getDataSource().getEnvironment().getHost());
		}
		catch(Exception e)
		{
			hostName=StringTable.get(703);
		}

		final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

		envelope.dotNet = true;

		SoapObject request2 = new SoapObject(StringTable.get(704), StringTable.get(705));
		appGetTrxDetailRequest input=new appGetTrxDetailRequest();

		// Maps the request class to its namespace and element name, so ksoap2 can serialize the
		// request property.
		envelope.addMapping(StringTable.get(704),StringTable.get(706),appGetTrxDetailRequest.class);
		request2.addProperty(StringTable.get(706), request);

		envelope.setOutputSoapObject(request2);
		HttpTransport httpTransport=new SecureTransport(hostName, 443, StringTable.get(707), timeOut);

		
		try
		{
			// Headers, when supplied, go with the call. Either branch then reads the reply from
			// envelope.bodyIn.
			if (headers != null)
				httpTransport.call(StringTable.get(708), envelope, headers);
			else
				httpTransport.callNoResult(StringTable.get(708), envelope);

			// The reply is either a SoapFault or a SoapObject. Any other type fails the cast below
			// and goes to the catch.
			Object retObj=envelope.bodyIn;

			// A fault is reported to the handler and the method returns null.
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
					// The first body child holds the response. The wrapper is built from it, and
					// the basket is rebuilt below.
					SoapObject ro=(SoapObject)result.getProperty(0);
				
					appGetTrxDetailResponse responseData=new appGetTrxDetailResponse(ro);
					
					VectortransactionBasketE innerResult=new VectortransactionBasketE();
					// Basket items sit one level deeper than the ROOT child, under its NS child.
					// Without that child, the basket stays an empty vector.
					if (((SoapObject)ro.getProperty(ROOT)).hasProperty(NS))
					{
						SoapObject multiRef=(SoapObject)((SoapObject) ro.getProperty(ROOT)).getProperty(NS);
						for (int cnt=0;cnt<multiRef.getPropertyCount();cnt++)
						{
							if (multiRef.getProperty(cnt) instanceof SoapObject)
							{
								
								PropertyInfo info = new PropertyInfo();
								multiRef.getPropertyInfo(cnt, info);
								// Keeps only object children whose name matches this entry.
								// Example: three object children, two of them with the matching
								// name, give a basket of two.
								if (info.name.equals(StringTable.get(709) ))
								{
									SoapObject item =(SoapObject)multiRef.getProperty(cnt);

									transactionBasketE basketItem=new transactionBasketE(item);
									
									innerResult.add(basketItem);
								}
							}
						}
					}
					// Overwrites the basket parsed by the wrapper constructor with the collected
					// items.
					responseData.response.trxDetail.basketItem=innerResult;
					return responseData;
				} else if (eventHandler!=null) eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
			}
		}
		catch (Exception e)
		{
			if (eventHandler!=null) eventHandler.Wsdl2CodeFinishedWithException(e);
		}

		return null;
	}



	/**
	 * Async variant without extra headers.
	 */
	public Promise getTrxDetailAsync(final appGetTrxDetailRequest request) {
		return getTrxDetailAsync(request,null);
	}

	/**
	 * Unlike the blocking call, this needs a non-null eventHandler, because every task callback
	 * uses it.
	 */
	public Promise getTrxDetailAsync(final appGetTrxDetailRequest request, final List<HeaderProperty> headers) {
		new AsyncTask<Void, Void, appGetTrxDetailResponse>() {
		@Override
		public void onPreExecute() {
		eventHandler.Wsdl2CodeStartedRequest();
	}

		@Override
		public appGetTrxDetailResponse doInBackground(Void... params) {
		return getTrxDetail(request, headers);
	}

		@Override
		public void onPostExecute(appGetTrxDetailResponse result) {
		eventHandler.Wsdl2CodeEndedRequest();
		// A null result was already reported through the handler, so nothing more is done here.
		if (result != null) {
			// A reply can parse yet carry a failure code, and only SUCCESS resolves the promise.
			if (SoapHelper.parseResponse(result.responseCode) == SoapHelper.responseVal.SUCCESS)
		 		eventHandler.Wsdl2CodeFinished(StringTable.get(57222), result);
		 	else {
				// Rejects directly on the Deferred and bypasses the handler, so a replaced handler
				// does not see this case.
				deferred.reject(StringTable.get(57223));

			}
		}
	}
	}.

		execute();

		// Returned at once and settled later by onPostExecute or by an error callback.
		return deferred.promise();
	}
	
}
