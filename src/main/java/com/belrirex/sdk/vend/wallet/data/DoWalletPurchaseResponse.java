package com.belrirex.sdk.vend.wallet.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import com.belrirex.sdk.transaction.data.rest.VasOutcome;

/**
 * Gson-mapped result of a wallet purchase. It holds the overall response code and description, the
 * authorisation number, code and description, the tender and transaction types, and the
 * transaction id and approved amount. It also carries a list of VAS upstream outcomes. Plain
 * getters and setters expose each field, and all of them start out null.
 */
public class DoWalletPurchaseResponse
{
    /**
     * Declared as Integer rather than int, so the field stays null when the key is missing from
     * the JSON. Unboxing it straight into an int would then throw a NullPointerException.
     */
    @SerializedName("amountApproved")
    @Expose
    private Integer amountApproved;

    @SerializedName("authNr")
    @Expose
    private String authNr;

    /**
     * Kept apart from responseCode, so the authorisation outcome and the overall response can
     * differ and each may need checking.
     */
    @SerializedName("authResponseCode")
    @Expose
    private String authResponseCode;

    @SerializedName("authResponseDesc")
    @Expose
    private String authResponseDesc;

    @SerializedName("responseCode")
    @Expose
    private String responseCode;

    @SerializedName("responseDesc")
    @Expose
    private String responseDesc;

    @SerializedName("tenderType")
    @Expose
    private String tenderType;

    /**
     * Also an Integer, so it is null when the key is absent; callers should check before unboxing.
     */
    @SerializedName("tranId")
    @Expose
    private Integer tranId;

    @SerializedName("tranType")
    @Expose
    private String tranType;

    /**
     * Stays null when the JSON has no such key, so check before iterating; an empty JSON array
     * gives an empty list instead.
     */
    @SerializedName("vasUpstreamResponses")
    @Expose
    private List<VasOutcome> vasUpstreamResponses = null;

    /**
     * Returns the boxed value as parsed, which may be null.
     */
    public Integer getAmountApproved()
    {
        return amountApproved;
    }

    public String getAuthNr()
    {
        return authNr;
    }

    public String getAuthResponseCode()
    {
        return authResponseCode;
    }

    public String getAuthResponseDesc()
    {
        return authResponseDesc;
    }

    public String getResponseCode()
    {
        return responseCode;
    }

    public String getResponseDesc()
    {
        return responseDesc;
    }

    public String getTenderType()
    {
        return tenderType;
    }

    public Integer getTranId()
    {
        return tranId;
    }

    public String getTranType()
    {
        return tranType;
    }

    /**
     * Returns the stored list itself rather than a copy.
     */
    public List<VasOutcome> getVasUpstreamResponses()
    {
        return vasUpstreamResponses;
    }

    public void setAmountApproved(Integer amountApproved)
    {
        this.amountApproved = amountApproved;
    }

    public void setAuthNr(String authNr)
    {
        this.authNr = authNr;
    }

    public void setAuthResponseCode(String authResponseCode)
    {
        this.authResponseCode = authResponseCode;
    }

    public void setAuthResponseDesc(String authResponseDesc)
    {
        this.authResponseDesc = authResponseDesc;
    }

    public void setResponseCode(String responseCode)
    {
        this.responseCode = responseCode;
    }

    public void setResponseDesc(String responseDesc)
    {
        this.responseDesc = responseDesc;
    }

    public void setTenderType(String tenderType)
    {
        this.tenderType = tenderType;
    }

    public void setTranId(Integer tranId)
    {
        this.tranId = tranId;
    }

    public void setTranType(String tranType)
    {
        this.tranType = tranType;
    }

    public void setVasUpstreamResponses(List<VasOutcome> vasUpstreamResponses)
    {
        this.vasUpstreamResponses = vasUpstreamResponses;
    }
}
