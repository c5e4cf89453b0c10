/*
 * Holds nested enums for the SOAP classes; the private constructor keeps WS_Enums itself from
 * being created.
 */
package com.belrirex.sdk.io.soap.data;

/**
 * Enumerations shared by the SOAP service classes. The SOAP version a service holds is kept for
 * reference only; every envelope is built as SOAP 1.1.
 */
public final class WS_Enums {
    private WS_Enums() {
    }

    public enum SoapProtocolVersion {
    }
}
