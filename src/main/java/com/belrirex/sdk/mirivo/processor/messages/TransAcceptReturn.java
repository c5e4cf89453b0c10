/*
 * A holder of public fields; each constructor fills the fields for its case, and the rest keep
 * Java defaults of null or false. Both error constructors share one body: the eight-argument one
 * calls the six-argument one, then adds the auth code.
 */
package com.belrirex.sdk.mirivo.processor.messages;

import com.belrirex.sdk.datatypes.Transaction;
import com.velsario.error.common.models.ActionableError;

/**
 * The outcome of a card transaction on the reader, resolved by TransProcessor. A result that the
 * host confirmed carries the signature flag and a receipt; a failed or aborted one carries the
 * error and the host's codes and descriptions.
 */
public class TransAcceptReturn {

    public enum ProgressResultType {
        EMV2_RESULT_APPROVED,
        EMV2_RESULT_DECLINED,
        EMV2_RESULT_ABORTED,
        EMV2_RESULT_REFUND,
        EMV2_RESULT_END_APPLICATION,
        EMV2_RESULT_TRY_ANOTHER_INTERFACE,
        EMV2_RESULT_AIRTIME_PURCHASE_ERROR,
        EMV2_RESULT_VAS_PURCHASE_ERROR,
        EMV2_RESULT_UNKNOWN
    }

    public enum ProgressResultReason {
        EMV2_RESULT_REASON_NA,
        EMV2_RESULT_REASON_CANCELLED,
        EMV2_RESULT_REASON_ONLINE_PROC,
        EMV2_RESULT_NETWORK_ISSUES,
        EMV2_RESULT_REASON_TIMEOUT,
        EMV2_RESULT_REASON_INCORRECT_INTERFACE_USE_CHIP,
        EMV2_RESULT_REASON_USER_CANCEL,
        EMV2_RESULT_REASON_NOT_ACCEPTED,
        EMV2_RESULT_REASON_CARD_BLOCKED,
        EMV2_RESULT_REASON_FAILED,
        EMV2_RESULT_REASON_OPERATION_INCOMPLETE,
        EMV2_RESULT_REASON_INSUFFICIENT_FUNDS
    }

    public ProgressResultType progressResultType;
    /**
     * No constructor sets the reason, so it stays NA unless a caller assigns it after
     * construction.
     */
    public ProgressResultReason progressResultReason = ProgressResultReason.EMV2_RESULT_REASON_NA;
    public ActionableError actionableError;
    public boolean is_approved;
    public Transaction m_trx;
    public String auth_code;
    public String ws_desc;
    public String ws_code;
    public boolean signature_required;
    public boolean with_receipt;

    /** The host confirmed the transaction: a receipt follows, after the signature if one is required. */
    public TransAcceptReturn(ProgressResultType type, Transaction trx, String authCode, String authDesc,
                             boolean signatureRequired) {
        this.progressResultType = type;
        // Derived from the type: only APPROVED gives true, so a REFUND or DECLINED built here is
        // not approved.
        this.is_approved = type == ProgressResultType.EMV2_RESULT_APPROVED;
        this.m_trx = trx;
        this.auth_code = authCode;
        this.signature_required = signatureRequired;
        // Always true here, and the error constructors never set it, so a failure result carries
        // no receipt.
        this.with_receipt = true;
    }

    /** The transaction failed or was aborted, with the online codes and the web-service ones. */
    public TransAcceptReturn(ProgressResultType type, ActionableError error, boolean approved, Transaction trx,
                             String authCode, String authDesc, String wsDesc, String wsCode) {
        // Fills the type, error, approval, transaction and web-service fields, then sets the auth
        // code that the shared body leaves null.
        this(type, error, approved, trx, wsDesc, wsCode);
        this.auth_code = authCode;
    }

    /** The host's confirmation failed: its description and code. */
    public TransAcceptReturn(ProgressResultType type, ActionableError error, boolean approved, Transaction trx,
                             String wsDesc, String wsCode) {
        this.progressResultType = type;
        this.actionableError = error;
        // Taken as passed instead of derived from the type as in the confirmed case;
        // signature_required and with_receipt stay false.
        this.is_approved = approved;
        this.m_trx = trx;
        this.ws_desc = wsDesc;
        this.ws_code = wsCode;
    }
}
