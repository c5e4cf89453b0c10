/*
 * Holds the result of an authorization: a payment id, a SUCCESS or FAILURE status, a response code
 * and message, issuer authentication data, two issuer script templates and TLV data. Every field
 * except the status is a plain string. The status can be turned into a TransactionError through
 * PaymentResponseStatus.asTransactionError. The class has only an all-argument constructor plus
 * getters and setters, and none of them validate, so any field may be null.
 */
package com.velsario.iksdk.core.io.transactionservice.models;

public class AuthorizeResponse {
    private String issuerAuthenticationData;
    private String issuerScriptTemplate1;
    private String issuerScriptTemplate2;
    private String paymentId;
    private String responseCode;
    private String responseMessage;
    /**
     * Callers turn this into an error with asTransactionError: SUCCESS gives null and FAILURE
     * gives TransactionError.Declined, so a null result means there is no error to report.
     */
    private PaymentResponseStatus responseStatus;
    private String tlvData;

    /**
     * The argument order differs from the field order: payment id, status, code and message come
     * first, then issuer authentication data, the two script templates and TLV data. Positional
     * callers must follow this order.
     */
    public AuthorizeResponse(String paymentId, PaymentResponseStatus responseStatus, String responseCode, String responseMessage, String issuerAuthenticationData, String issuerScriptTemplate1, String issuerScriptTemplate2, String tlvData) {
        this.paymentId = paymentId;
        this.responseStatus = responseStatus;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
        this.issuerAuthenticationData = issuerAuthenticationData;
        this.issuerScriptTemplate1 = issuerScriptTemplate1;
        this.issuerScriptTemplate2 = issuerScriptTemplate2;
        this.tlvData = tlvData;
    }

    public String getIssuerAuthenticationData() {
        return issuerAuthenticationData;
    }

    public String getIssuerScriptTemplate1() {
        return issuerScriptTemplate1;
    }

    public String getIssuerScriptTemplate2() {
        return issuerScriptTemplate2;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public PaymentResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public String getTlvData() {
        return tlvData;
    }

    public void setIssuerAuthenticationData(String issuerAuthenticationData) {
        this.issuerAuthenticationData = issuerAuthenticationData;
    }

    public void setIssuerScriptTemplate1(String issuerScriptTemplate1) {
        this.issuerScriptTemplate1 = issuerScriptTemplate1;
    }

    public void setIssuerScriptTemplate2(String issuerScriptTemplate2) {
        this.issuerScriptTemplate2 = issuerScriptTemplate2;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public void setResponseStatus(PaymentResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setTlvData(String tlvData) {
        this.tlvData = tlvData;
    }
}
