/*
 * Calls a SOAP user-details service over HTTPS and turns the reply into an
 * appGetUserDetailsResponse. The blocking getUserDetails builds a SOAP 1.1 envelope, sends it and
 * returns the parsed response or null. It reports faults and exceptions through eventHandler,
 * which by default is this object and forwards them to one shared deferred. getUserDetailsAsync
 * runs that call on an AsyncTask and, when both response codes match, stores the user's contact
 * and merchant fields through UserHelper and resolves the deferred; it returns the deferred's
 * promise at once.
 */
package com.belrirex.sdk.user;

import android.os.AsyncTask;


import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.helper.UserHelper;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;
import com.belrirex.sdk.io.soap.data.WS_Enums;
import com.belrirex.sdk.jdeferredext.TimedDeferred;
import com.belrirex.sdk.user.data.appGetUserDetailsRequest;
import com.belrirex.sdk.user.data.appGetUserDetailsResponse;

import java.util.List;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;

import org.ksoap2.HeaderProperty;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.serialization.SoapObject;

import app.strings2.StringTable;

import app.http.HttpTransport;
import app.http.SecureTransport;

/**
 * WSDL Service class GetUserDetails
 */
public class GetUserDetails implements IWsdl2CodeEvents {

  public String NAMESPACE = StringTable.get(17348);
  public String url = StringTable.get(17349);
  /**
   * Transport timeout in milliseconds, so the default of 60000 is 60 seconds.
   */
  public int timeOut = 60000;
  public int deferredTimeout = 15000;
  public WS_Enums.SoapProtocolVersion soapVersion;
  
  public void Wsdl2CodeFinished(String methodName, Object Data) {
    deferred.resolve(Data);
  }

  public void Wsdl2CodeFinishedWithException(Exception ex) {
    deferred.reject(ex);
  }

  public void Wsdl2CodeStartedRequest() {
    deferred.notify(StringTable.get(17351));
  }

  public void Wsdl2CodeEndedRequest() {
  }

  /**
   * Takes seconds, not milliseconds: setTimeOut(30) stores 30000. It affects only requests started
   * afterwards, because timeOut is read when the transport is built.
   */
  public void setTimeOut(int timeOut) {
    this.timeOut = timeOut * 1000;
  }

  /**
   * The callbacks are invoked on this field, so they reach the deferred only while it is left as
   * this; another handler gets the events and the deferred is then not settled by this class.
   */
  public IWsdl2CodeEvents eventHandler = this;
  /**
   * One deferred serves the whole instance, and every async call returns its promise; a jdeferred
   * deferred settles only once, so a second request on the same instance cannot settle it again.
   */
  DeferredObject deferred = new TimedDeferred(15000,StringTable.get(17350));

  public appGetUserDetailsResponse getUserDetails(appGetUserDetailsRequest appGetUserDetailsRequestPar) {
    return getUserDetails(appGetUserDetailsRequestPar, null);
  }

  public Promise getUserDetailsAsync(appGetUserDetailsRequest appGetUserDetailsRequestPar) {
    return getUserDetailsAsync(appGetUserDetailsRequestPar, null);
  }

  /**
   * Blocks on network I/O, and Android rejects network calls on the main thread, so run it on a
   * worker thread as the async method does.
   */
  public appGetUserDetailsResponse getUserDetails(appGetUserDetailsRequest appGetUserDetailsRequestPar, List<HeaderProperty> headers) {
    String serviceUrl;
    // Any exception while reading the configured host falls back to a fixed host from StringTable.
    try {
      serviceUrl = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost() ;
    } catch (Exception e) {
      serviceUrl = StringTable.get(17352);
    }

    //create envelope
    SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
    envelope.dotNet = true;
    envelope.implicitTypes = true;

    SoapObject request = new SoapObject(StringTable.get(17353), StringTable.get(17354));
    new appGetUserDetailsRequest();
    // Registers the request class under the namespace and element name so ksoap2 writes the
    // parameter as that type.
    envelope.addMapping(StringTable.get(17353), StringTable.get(17355), appGetUserDetailsRequest.class);
    request.addProperty(StringTable.get(17355), appGetUserDetailsRequestPar);

    envelope.setOutputSoapObject(request);

    // Connects on port 443 with the instance timeout; the path comes from StringTable.
    HttpTransport androidHttpTransport = new SecureTransport(serviceUrl, 443, StringTable.get(17356), this.timeOut);
    String ta_Soap = StringTable.get(17357);
    try {
      if (headers != null) {
        androidHttpTransport.call(ta_Soap, envelope, headers);
      } else {
        androidHttpTransport.callNoResult(ta_Soap, envelope);
      }
      // bodyIn holds the parsed reply body once the call returns.
      Object retObj = envelope.bodyIn;
      // a SOAP fault arrives as SoapFault instead of SoapObject
      if (null != retObj && (retObj instanceof SoapFault)) {
        SoapFault fault = (SoapFault) retObj;
        Exception ex = new Exception(fault.faultstring);
        if (null != eventHandler) {
          eventHandler.Wsdl2CodeFinishedWithException(ex);
        }
      } else {
        // A null body makes getPropertyCount throw, and the catch below reports it as a rejection.
        // A body with no properties returns null without calling eventHandler, so this method
        // leaves the deferred unsettled.
        SoapObject resultObj = (SoapObject) retObj;
        if (resultObj.getPropertyCount() > 0) {
          // The response object is the first child of the body element.
          SoapObject result = (SoapObject) resultObj.getProperty(0);
          return new appGetUserDetailsResponse(result);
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
   * Returns the promise before the request finishes; AsyncTask requires execute to be called on
   * the main thread.
   */
  public Promise getUserDetailsAsync(final appGetUserDetailsRequest appGetUserDetailsRequestPar, final List<HeaderProperty> headers) {
    new AsyncTask<Void, Void, appGetUserDetailsResponse>() {
      @Override
      public void onPreExecute() {
        // Runs on the main thread before the background work and sends a progress notification
        // through the deferred.
        eventHandler.Wsdl2CodeStartedRequest();
      }

      @Override
      public appGetUserDetailsResponse doInBackground(Void... params) {
        return getUserDetails(appGetUserDetailsRequestPar, headers);
      }

      @Override
      public void onPostExecute(appGetUserDetailsResponse result) {
        eventHandler.Wsdl2CodeEndedRequest();
        if (null != result) {
          // Both the outer and the nested response code must equal the same table value; only then
          // are the user's fields stored and the deferred resolved. A result that fails this check
          // is not passed to eventHandler here.
          if (result.responseCode.equals(StringTable.get(28858)) && result.response.responseCode.equals(StringTable.get(28858))) {
            UserHelper.setEmail(result.response.userDetails.email, EmergeSDK.getApplicationContext());
            UserHelper.setMobile(result.response.userDetails.mobileNumber, EmergeSDK.getApplicationContext());
            UserHelper.setFirstName(result.response.userDetails.name, EmergeSDK.getApplicationContext());
            UserHelper.setSurname(result.response.userDetails.surname, EmergeSDK.getApplicationContext());
            UserHelper.setMerchantId(result.response.userDetails.merchant.id, EmergeSDK.getApplicationContext());
            // Resolves only after the UserHelper writes, so code reacting to the promise can
            // already read the saved email, mobile, names and merchant id.
            eventHandler.Wsdl2CodeFinished(StringTable.get(28859), result);
          }
        }
      }
    }.execute();
    return deferred.promise();
  }

}
