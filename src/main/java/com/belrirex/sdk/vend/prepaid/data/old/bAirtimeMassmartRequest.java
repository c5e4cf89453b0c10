/*
 * Inner request body that sits in the request field of AppGetMassmartAirtimeDenominationsRequest.
 * It carries the user session details and app device details with plain getters and setters.
 */
package com.belrirex.sdk.vend.prepaid.data.old;

import com.belrirex.sdk.auth.data.rest.UserSessionDetails;
import com.belrirex.sdk.vend.prepaid.data.AppDeviceDetails;

public class bAirtimeMassmartRequest
{
    private AppDeviceDetails appDeviceDetails;
    private UserSessionDetails userSessionDetails;

    /**
     * Leaves both fields null until they are set.
     */
    public bAirtimeMassmartRequest()
    {
    }

    public bAirtimeMassmartRequest
            (UserSessionDetails userSessionDetails, AppDeviceDetails appDeviceDetails)
    {
        this.userSessionDetails = userSessionDetails;
        this.appDeviceDetails = appDeviceDetails;
    }

    public AppDeviceDetails getAppDeviceDetails() {
        return appDeviceDetails;
    }

    public UserSessionDetails getUserSessionDetails() {
        return userSessionDetails;
    }

    public void setAppDeviceDetails(AppDeviceDetails appDeviceDetails) {
        this.appDeviceDetails = appDeviceDetails;
    }

    public void setUserSessionDetails(UserSessionDetails userSessionDetails) {
        this.userSessionDetails = userSessionDetails;
    }
}
