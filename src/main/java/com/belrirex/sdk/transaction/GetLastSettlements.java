/*
 * Calls a SOAP settlements service over HTTPS on port 443 and turns the reply into an
 * appLastSettlementsResponse whose result holds the parsed settlementE items. The blocking
 * getLastSettlements builds the envelope, sends it and parses the body. getLastSettlementsAsync
 * runs that work in an AsyncTask and returns the promise of one Deferred held by the instance. The
 * class is its own default event handler, so its callbacks notify, resolve or reject that
 * Deferred.
 */
package com.belrirex.sdk.transaction;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.transaction.data.soap.VectorsettlementE;
import com.belrirex.sdk.transaction.data.soap.appLastSettlementsRequest;
import com.belrirex.sdk.transaction.data.soap.appLastSettlementsResponse;
import com.belrirex.sdk.transaction.data.soap.settlementE;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.PropertyInfo;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import app.http.SecureTransport;

import org.ksoap2.HeaderProperty;

import org.jdeferred.Deferred;

import app.strings2.StringTable;

public class GetLastSettlements implements IWsdl2CodeEvents
{
	public String NAMESPACE=StringTable.get(9655);
	public String url=StringTable.get(9656);
	
	public int timeOut=60000;
	/**
	 * Defaults to this object, so the callbacks below drive the Deferred. The one-argument async
	 * overload refuses a null handler.
	 */
	public IWsdl2CodeEvents eventHandler=this;

	/**
	 * Shared by every call on this instance. A jdeferred Deferred can be settled only once, so
	 * each async request needs a fresh instance.
	 */
	private Deferred deferred = new DeferredObject();

	@Override
	public void Wsdl2CodeStartedRequest()
	{
		// Progress notification, sent from onPreExecute before the background call starts.
		deferred.notify(StringTable.get(9657));		
	}

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data)
    {
		// Resolves with the response object handed over by onPostExecute.
		deferred.resolve(Data);
    }

	@Override
	public void Wsdl2CodeFinishedWithException(Exception ex)
	{
		// Rejects with the exception object itself, so fail handlers receive an Exception here.
		deferred.reject(ex);
	}
	
    @Override
    public void Wsdl2CodeEndedRequest()
    {                
    }

		/**
		 * Blocking variant without extra headers. It does network I/O, so it must not run on the
		 * Android main thread.
		 */
		public appLastSettlementsResponse getLastSettlements(final appLastSettlementsRequest request) {
			return getLastSettlements(request, null);
		}

		/**
		 * Checks the handler first, so no task starts without something to settle the promise.
		 */
		public Promise getLastSettlementsAsync(final appLastSettlementsRequest request) throws Exception {
			if ( eventHandler == null )
				throw new Exception(StringTable.get(9666));

			return getLastSettlementsAsync(request, null);
		}

		/**
		 * Returns the parsed response. It returns null after a fault, an empty body or any
		 * exception, and each of these is reported to the handler when one is set.
		 */
		public appLastSettlementsResponse getLastSettlements(final appLastSettlementsRequest request, List<HeaderProperty> headers) {
			final String NS = StringTable.get(9658);
			final String ROOT = StringTable.get(9659);

			String hostName;
			// Falls back to a fixed host when the SDK instance or its environment cannot supply
			// one.
			try
			{
				hostName = (EmergeSDK.getInstance().getDataSource().getEnvironment().getHost());
			}
			catch(Exception e)
			{
				hostName=StringTable.get(9660);
			}

			final SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);

			envelope.dotNet = true;

			SoapObject request2 = new SoapObject(StringTable.get(9661), StringTable.get(9662));
			appLastSettlementsRequest input=new appLastSettlementsRequest();

			// Registers the request class under its namespace and name, so ksoap2 can serialize
			// the request object added as the body property.
			envelope.addMapping(StringTable.get(9661),StringTable.get(9663),appLastSettlementsRequest.class);
			request2.addProperty(StringTable.get(9663), request);

			envelope.setOutputSoapObject(request2);

			SecureTransport httpTransport=new SecureTransport(hostName, 443, StringTable.get(9664), timeOut);
			httpTransport.debug = true;
			
			try
			{

				// The headers list, when present, is passed along with the call. Both branches
				// then read the reply from envelope.bodyIn.
				if (headers != null)
					httpTransport.call(StringTable.get(9665), envelope, headers);
				else
					httpTransport.callNoResult(StringTable.get(9665), envelope);

				// The reply is either a SoapFault or a SoapObject. Any other type fails the cast
				// below and is reported through the catch.
				Object retObj=envelope.bodyIn;

				// A fault becomes an Exception for the handler, and the method then falls through
				// to return null.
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
						// The first child of the body is the response element. The wrapper is
						// built from it, and its settlement list is rebuilt below.
						SoapObject ro=(SoapObject)result.getProperty(0);

						appLastSettlementsResponse responseData=new appLastSettlementsResponse(ro);
						
						VectorsettlementE innerResult=new VectorsettlementE();
						// Items are gathered only when the ROOT child has at least one NS child;
						// otherwise result stays an empty vector. A missing or non-object ROOT
						// child throws and lands in the catch.
						if (((SoapObject)ro.getProperty(ROOT)).hasProperty(NS))
						{
							SoapObject multiRef=(SoapObject)ro.getProperty(ROOT);
							// Keeps only SoapObject children of ROOT named NS, skipping scalars
							// and other names. Example: children NS, count, NS yield two
							// settlements.
							for (int cnt=0;cnt<multiRef.getPropertyCount();cnt++)
							{
								if (multiRef.getProperty(cnt) instanceof SoapObject)
								{
									
									PropertyInfo info = new PropertyInfo();
									multiRef.getPropertyInfo(cnt, info);
									if (info.name.equals(NS))
									{
										SoapObject item =(SoapObject)multiRef.getProperty(cnt);

										settlementE settlement=new settlementE(item);
										
										innerResult.add(settlement);
									}
								}
							}
						}
						// Replaces whatever result the wrapper constructor parsed with the
						// collected vector.
						responseData.response.result =innerResult;
						return responseData;
					} else if (eventHandler!=null) eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response body"));
				}
			}
			catch (Exception e)
			{
				// Transport, cast and parsing errors all end here and produce a null return.
				if (eventHandler!=null) eventHandler.Wsdl2CodeFinishedWithException(e);
			}
            return null;
		}

		public Promise getLastSettlementsAsync(final appLastSettlementsRequest request, final List<HeaderProperty> headers) throws Exception {
			// onPreExecute and onPostExecute run on the main thread, and doInBackground runs on a
			// worker thread.
			AsyncTask<Void, Void, appLastSettlementsResponse> at = new AsyncTask<Void, Void, appLastSettlementsResponse>() {
				@Override
				public void onPreExecute() {
					eventHandler.Wsdl2CodeStartedRequest();
				}

				@Override
				public  appLastSettlementsResponse doInBackground(Void... params) {
					return getLastSettlements(request, headers);
				}

				@Override
				public void onPostExecute(appLastSettlementsResponse result) {
					eventHandler.Wsdl2CodeEndedRequest();
					// A null result means the handler was already told of the failure, so only a
					// non-null result resolves the promise.
					if (result != null)
						eventHandler.Wsdl2CodeFinished(StringTable.get(51933), result);
				}
			};

			at.execute();
			// Returned right after the task is scheduled. It settles later from onPostExecute or
			// from an error callback.
			return deferred.promise();
		}



}
