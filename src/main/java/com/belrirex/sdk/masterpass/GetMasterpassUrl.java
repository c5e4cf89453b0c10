/*
 * Fetches a Masterpass URL response from a SOAP web service over HTTPS on port 443, either
 * synchronously or on an AsyncTask that returns a jdeferred Promise. The synchronous method builds
 * a SOAP 1.1 envelope around the request, sends it, and parses the first child of the response
 * body into appGetMasterpassUrlResponse. The async method runs that synchronous method in the
 * background and relays start, finish and failure through the IWsdl2CodeEvents callbacks. By
 * default the callbacks are this object, and they drive the single deferred field. Each callback
 * acts only while that deferred is pending, so only the first outcome per instance settles the
 * returned promise.
 */
package com.belrirex.sdk.masterpass;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.masterpass.data.appGetMasterpassUrlRequest;
import com.belrirex.sdk.masterpass.data.appGetMasterpassUrlResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.HeaderProperty;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;

import app.http.SecureTransport;

import app.strings2.StringTable;

import org.jdeferred.Deferred;

public class GetMasterpassUrl implements IWsdl2CodeEvents {
		
		public String NAMESPACE = StringTable.get(46804);
	    public String url = StringTable.get(46805);
	    /**
	     * Timeout in milliseconds passed to the transport, so 60000 is one minute.
	     */
	    public int timeOut = 60000;
	    // Events
	    public IWsdl2CodeEvents eventHandler = this;
	    
	    /**
	     * Created once per instance and shared by every call made on it.
	     */
	    private Deferred deferred = new DeferredObject<>();
	    
	    @Override
	    public void Wsdl2CodeStartedRequest() {
	        // Progress is sent only while pending, because a settled deferred takes no further
	        // notifications.
	        if (deferred.isPending()) {
	            deferred.notify(StringTable.get(46806));
	        }
	    }
	    
	    @Override
	    public void Wsdl2CodeFinished(String methodName, Object Data) {
	        if (deferred.isPending()) {
	            deferred.resolve(Data);
	        }
	    }
	     
	    @Override
	    public void Wsdl2CodeEndedRequest() {
	    }
	     
	    @Override
	    public void Wsdl2CodeFinishedWithException(Exception ex) {
	        if (deferred.isPending()) {
	            deferred.reject(ex);
	        }
	    }

	    public GetMasterpassUrl() {
	    }

	    public appGetMasterpassUrlResponse getMasterpassUrl(appGetMasterpassUrlRequest appRequest) {
	        return this.getMasterpassUrl(appRequest, null);
	    }

	    /**
	     * Fails fast without a handler, because the background task calls the handler without a
	     * null check in onPreExecute and onPostExecute.
	     */
	    public Promise getMasterpassUrlAsync(appGetMasterpassUrlRequest appRequest) throws Exception {
	        if(this.eventHandler == null) {
	            throw new Exception(StringTable.get(46813));
	        }
	        return this.getMasterpassUrlAsync(appRequest, null);
	    }

	    public appGetMasterpassUrlResponse getMasterpassUrl(appGetMasterpassUrlRequest appRequest, List<HeaderProperty> headers) {
				String host;
				try {
					// Host comes from the SDK's current environment; any exception along that
					// chain falls back to a fixed host from the string table.
					host = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
				} catch (Exception ex) {
					host = StringTable.get(46807);
				}

	        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
	        // Switches ksoap2 to its .NET compatibility mode, which changes how the envelope is
	        // written.
	        envelope.dotNet = true;
	        
	        SoapObject request = new SoapObject(StringTable.get(46808), StringTable.get(46809));

	        appGetMasterpassUrlRequest requestTemplate = new appGetMasterpassUrlRequest();
	        // Registers the request class for its element name so that ksoap2 serializes
	        // appRequest through its KvmSerializable methods.
	        envelope.addMapping(StringTable.get(46808), StringTable.get(46810), requestTemplate.getClass());
	        request.addProperty(StringTable.get(46810), appRequest );
	        
	        envelope.setOutputSoapObject(request);
	        
	        // HTTPS on port 443, using the configured timeout for the connection.
	        SecureTransport androidHttpTransport = new SecureTransport(host, 443, StringTable.get(46811), timeOut);
	        androidHttpTransport.secure = true; 
	        String soapAction = StringTable.get(46812);

	        appGetMasterpassUrlResponse resultVariable = null;
	        try
	        {
	            //Call the web service
	            if(headers != null){
	                // Headers choose between call and callNoResult. Both paths read the result
	                // from envelope.bodyIn below.
	                androidHttpTransport.call(soapAction, envelope, headers);
	            } else {
	                androidHttpTransport.callNoResult(soapAction, envelope);
	            }

	            //Check the result variable and handle an error
	            Object response = envelope.bodyIn;
	            // A SOAP fault becomes an Exception carrying the fault string and goes to the
	            // handler, and the method then returns null.
	            if (response instanceof SoapFault)
	            {
	                SoapFault fault = (SoapFault) response;
	                Exception ex2 = new Exception(fault.faultstring);
	                if (this.eventHandler != null) {
	                    this.eventHandler.Wsdl2CodeFinishedWithException(ex2);
	                }
	            } else {
	                SoapObject result = (SoapObject) envelope.bodyIn;
	                //Check the result variable
	                if(result.getPropertyCount() > 0) {
	                    result = (SoapObject) result.getProperty(0);
	                    resultVariable = new appGetMasterpassUrlResponse(result);
	                }
	            }
	        }
	        catch (Exception ex) {
	            // Transport, cast and parsing errors all end here. This happens in the synchronous
	            // path too, so with the default handler they reject the shared deferred.
	            if (this.eventHandler != null) {
	                this.eventHandler.Wsdl2CodeFinishedWithException(ex);
	            }
	        }

	        return resultVariable;
	    }

	    /**
	     * Returns at once. The promise is resolved from onPostExecute when the result is non-null,
	     * or rejected from the background thread when getMasterpassUrl reports a failure.
	     */
	    public  Promise getMasterpassUrlAsync(final appGetMasterpassUrlRequest request, final List<HeaderProperty> headers) throws Exception {
	        
	        //Use a background task here to use the synchronous version
	        new AsyncTask<Void,Void,appGetMasterpassUrlResponse>(){
	            @Override
	            public void onPreExecute() {
	                GetMasterpassUrl.this.eventHandler.Wsdl2CodeStartedRequest();
	            }
	            @Override
	            public appGetMasterpassUrlResponse doInBackground(Void... voids) {
	                return GetMasterpassUrl.this.getMasterpassUrl(request, headers);
	            }
	            @Override
	            public void onPostExecute(appGetMasterpassUrlResponse result) {
	                GetMasterpassUrl.this.eventHandler.Wsdl2CodeEndedRequest();
	                // A null result does not resolve the promise; after a fault or an exception it
	                // has already been rejected.
	                if(result != null)
	                    GetMasterpassUrl.this.eventHandler.Wsdl2CodeFinished(StringTable.get(52791), result);
	            }
	        }.execute();
	        
	        return deferred.promise();
	    }
	
	}
