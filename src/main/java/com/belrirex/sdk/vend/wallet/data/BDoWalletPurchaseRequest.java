package com.belrirex.sdk.vend.wallet.data;

import com.belrirex.sdk.auth.data.Credentials;
import com.belrirex.sdk.data.BusinessRequest;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BDoWalletPurchaseRequest
{
    @SerializedName("apiCredentials")
    @Expose
    private Credentials apiCredentials;

    @SerializedName("businessRequest")
    @Expose
    private BusinessRequest businessRequest;

    /**
     * Left null unless set; by default Gson omits null fields from its output instead of writing
     * null.
     */
    @SerializedName("request")
    @Expose
    private DoWalletPurchaseRequest request;

    public Credentials getApiCredentials()
    {
        return apiCredentials;
    }

    public BusinessRequest getBusinessRequest()
    {
        return businessRequest;
    }

    public DoWalletPurchaseRequest getRequest()
    {
        return request;
    }

    public void setApiCredentials(Credentials apiCredentials)
    {
        this.apiCredentials = apiCredentials;
    }

    public void setBusinessRequest(BusinessRequest businessRequest)
    {
        this.businessRequest = businessRequest;
    }

    public void setRequest(DoWalletPurchaseRequest request)
    {
        this.request = request;
    }
}
