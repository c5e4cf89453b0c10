/*
 * Listener callbacks for a request's start, its result tagged with a method name, its end, and a
 * failure carrying an exception.
 */
package com.belrirex.sdk.io.soap.data;

public interface IWsdl2CodeEvents {
	public void Wsdl2CodeStartedRequest();
	public void Wsdl2CodeFinished(String methodName, Object Data);
	public void Wsdl2CodeEndedRequest();
	public void Wsdl2CodeFinishedWithException(java.lang.Exception ex);
}
