/*
 * Serializable body of a bins request carrying the client IP, a last-modified date and the user's
 * session details. All three are plain references that are set and read through accessors with no
 * checks.
 */
package com.belrirex.sdk.bins.data.rest;

import com.belrirex.sdk.auth.data.rest.UserSessionDetails;

import java.io.Serializable;

public class BGetBinsRequest implements Serializable {

    private String clientIP;
    /**
     * Stored as text with no format enforced; a response reports a value under the same name.
     */
    private String lastModifiedDate;
    private UserSessionDetails userSessionDetails;

    public String getClientIP() {
        return this.clientIP;
    }

    public String getLastModifiedDate() {
        return this.lastModifiedDate;
    }

    public UserSessionDetails getUserSessionDetails() {
        return this.userSessionDetails;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public void setUserSessionDetails(UserSessionDetails userSessionDetails) {
        this.userSessionDetails = userSessionDetails;
    }

}
