/*
 * The action sent in a confirm request; Gson writes it as "approve" or "cancel".
 */
package com.velsario.iksdk.core.io.transactionservice.models;

import com.google.gson.annotations.SerializedName;

public enum ConfirmAction {
    @SerializedName("approve")
    APPROVE,
    @SerializedName("cancel")
    CANCEL
}
