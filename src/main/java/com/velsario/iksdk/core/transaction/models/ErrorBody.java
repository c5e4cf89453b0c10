/*
 * Read-only model of an authorisation error body; its fields have no setters and are filled only
 * by deserialisation, so callers must check each getter for null.
 */
package com.velsario.iksdk.core.transaction.models;

/**
 * The body of a failed authorisation reply. The current service sends a response code with an
 * error or a response message; the legacy one sends an error or a message. A key missing from the
 * JSON leaves its field null.
 */
public class ErrorBody {
    private String responseCode;
    private String responseMessage;
    private String error;
    private String message;

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public String getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }
}
