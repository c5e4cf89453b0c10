/*
 * Holds remote-logging settings, an on/off flag and an email string, as public fields with
 * matching getters and setters.
 */
package com.belrirex.sdk.remotedebug;

public class RLConfig {
    public boolean remoteLoggingEnable;
    public String email;

    public String getEmail() {
        return email;
    }

    public boolean getRemoteLoggingEnable() {
        return remoteLoggingEnable;
    }

    public void setEmail(String value) {
        email = value;
    }

    public void setRemoteLoggingEnable(boolean value) {
        remoteLoggingEnable = value;
    }

}
