/*
 * Sends a merchant-detail consent request to a SOAP service over HTTPS and returns the parsed
 * appSubmitConsentResponse. The blocking submitMerchantDetailConsent builds and sends the
 * envelope. It reports faults, empty replies and exceptions through eventHandler, which defaults
 * to this object and forwards them to a private deferred. submitMerchantDetailConsentAsync runs
 * that call on an AsyncTask, resolves the deferred with any non-null result and returns the
 * deferred's promise at once.
 */
package com.belrirex.sdk.user;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.user.data.appSubmitConsentRequest;
import com.belrirex.sdk.user.data.appSubmitConsentResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.HeaderProperty;

import org.jdeferred.Deferred;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

import app.http.SecureTransport;

/**
 * WSDL Service class SubmitMerchantDetailConsent
 */
public class SubmitMerchantDetailConsent implements IWsdl2CodeEvents {
  
  
  public void Wsdl2CodeFinished(String methodName, Object Data) {
    deferred.resolve(Data);
  }

  public void Wsdl2CodeFinishedWithException(Exception ex) {
    deferred.reject(ex);
  }

  /**
   * Called from onPreExecute on the main thread; it sends a progress notification, not a result.
   */
  public void Wsdl2CodeStartedRequest() {
    deferred.notify(StringTable.get(10193));
  }

  public String NAMESPACE = StringTable.get(10191);
  public String url = StringTable.get(10192);
  /**
   * Transport timeout in milliseconds; with no setter in this class, assign the field before a
   * call to change it.
   */
  public int timeOut = 60000;

  public IWsdl2CodeEvents eventHandler = this;
  /**
   * A plain deferred with no timeout. An empty response rejects it through eventHandler like a
   * fault does.
   */
  private Deferred deferred = new DeferredObject<>();

  public appSubmitConsentResponse submitMerchantDetailConsent(appSubmitConsentRequest appSubmitConsentRequestPar) {
    return submitMerchantDetailConsent(appSubmitConsentRequestPar, null);
  }

  /**
   * Refuses to start when eventHandler is null, since the task reports start, end and result only
   * through it; the two-argument overload below does not make this check.
   */
  public Promise submitMerchantDetailConsentAsync(appSubmitConsentRequest appSubmitConsentRequestPar) throws Exception {
    if (null != eventHandler) {
      return submitMerchantDetailConsentAsync(appSubmitConsentRequestPar, null);
    }
    throw new Exception(StringTable.get(10200));
  }

  /**
   * Returns null on a fault, on any exception or on an empty response; each of these rejects
   * through eventHandler.
   */
  public appSubmitConsentResponse submitMerchantDetailConsent(appSubmitConsentRequest appSubmitConsentRequestPar, List<HeaderProperty> headers) {
    String serviceUrl;
    try {
      // Any exception while reading the configured host falls back to a fixed host from
      // StringTable.
      serviceUrl = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost() ;
    } catch (Exception e) {
      serviceUrl = StringTable.get(10194) ;
    }

    //create envelope
    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    envelope.dotNet = true;

    SoapObject request = new SoapObject(StringTable.get(10195), StringTable.get(10196));
    new appSubmitConsentRequest();
    // Registers the request class under the namespace and element name so ksoap2 writes the
    // parameter as that type.
    envelope.addMapping(StringTable.get(10195), StringTable.get(10197), appSubmitConsentRequest.class);
    request.addProperty(StringTable.get(10197), appSubmitConsentRequestPar);

    envelope.setOutputSoapObject(request);
    
    
    // Connects on port 443 with the instance timeout; the path comes from StringTable.
    SecureTransport androidHttpTransport = new SecureTransport(serviceUrl, 443, StringTable.get(10198), this.timeOut);
    androidHttpTransport.useSsl = true;
    String ta_Soap = StringTable.get(10199);
    try {
      if (headers != null) {
        androidHttpTransport.call(ta_Soap, envelope, headers);
      } else {
        androidHttpTransport.callNoResult(ta_Soap, envelope);
      }
      // bodyIn holds the parsed reply body once the call returns. If it is null, getPropertyCount
      // below throws and the catch rejects the deferred.
      Object retObj = envelope.bodyIn;
      // a SOAP fault arrives as SoapFault instead of SoapObject
      if (null != retObj && (retObj instanceof SoapFault)) {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (null != eventHandler) {
          eventHandler.Wsdl2CodeFinishedWithException(ex);
        }
      } else {
        SoapObject resultObj = (SoapObject) retObj;
        if (resultObj.getPropertyCount() > 0) {
          // The response object is the first child of the body element.
          SoapObject result = (SoapObject) resultObj.getProperty(0);
          return new appSubmitConsentResponse(result);
        } else if (null != eventHandler) {
          eventHandler.Wsdl2CodeFinishedWithException(new Exception("Empty response"));
        }
      }
    } catch (Exception e) {
      if (null != eventHandler) {
        eventHandler.Wsdl2CodeFinishedWithException(e);
      }
    }
    return null;
  }

  /**
   * Returns the shared deferred's promise at once; AsyncTask requires execute to be called on the
   * main thread.
   */
  public Promise submitMerchantDetailConsentAsync(final appSubmitConsentRequest appSubmitConsentRequestPar, final List<HeaderProperty> headers) throws Exception {
    new AsyncTask<Void, Void, appSubmitConsentResponse>() {
      @Override
      public void onPreExecute() {
        eventHandler.Wsdl2CodeStartedRequest();
      }

      @Override
      public appSubmitConsentResponse doInBackground(Void... params) {
        return submitMerchantDetailConsent(appSubmitConsentRequestPar, headers);
      }

      @Override
      public void onPostExecute(appSubmitConsentResponse result) {
        // Runs on the main thread after the background call. Every null result has already
        // rejected the deferred inside the blocking method, so only a non-null result is resolved
        // here.
        eventHandler.Wsdl2CodeEndedRequest();
        if (null != result) {
          eventHandler.Wsdl2CodeFinished(StringTable.get(67184), result);
        }
      }
    }.execute();
    return deferred.promise();
  }

  /**
   * Does nothing when a request ends; only start, success and failure reach the deferred.
   */
  public void Wsdl2CodeEndedRequest() {
  }

}
