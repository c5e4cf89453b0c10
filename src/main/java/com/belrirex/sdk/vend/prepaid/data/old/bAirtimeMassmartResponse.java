/*
 * Response holder for the denomination query: a response code and description plus the list of
 * denominations returned.
 */
package com.belrirex.sdk.vend.prepaid.data.old;

import java.util.List;

public class bAirtimeMassmartResponse
{
    /**
     * Uses the AirtimeDenomination class from the parent data package, not the same-named class in
     * this package, hence the fully qualified name. It stays null until it is set, so callers must
     * check it before iterating.
     */
    private List<com.belrirex.sdk.vend.prepaid.data.AirtimeDenomination> airtimeDenomination = null;
    private String responseCode;
    private String responseDesc;

    public bAirtimeMassmartResponse()
    {
    }

    public bAirtimeMassmartResponse
            (String responseCode, String responseDesc, List<com.belrirex.sdk.vend.prepaid.data.AirtimeDenomination> airtimeDenomination)
    {
        this.responseCode = responseCode;
        this.responseDesc = responseDesc;
        this.airtimeDenomination = airtimeDenomination;
    }

    public List<com.belrirex.sdk.vend.prepaid.data.AirtimeDenomination> getAirtimeDenomination() {
        return airtimeDenomination;
    }

    public String getResponseCode() {
        return responseCode;
    }

    public String getResponseDesc() {
        return responseDesc;
    }

    public void setAirtimeDenomination(List<com.belrirex.sdk.vend.prepaid.data.AirtimeDenomination> airtimeDenomination) {
        this.airtimeDenomination = airtimeDenomination;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseDesc(String responseDesc) {
        this.responseDesc = responseDesc;
    }
}
