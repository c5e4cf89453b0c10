/*
 * The two-valued outcome of a payment response, with a mapping to the SDK's TransactionError.
 */
package com.velsario.iksdk.core.io.transactionservice.models;

import com.velsario.iksdk.core.enums.TransactionError;

public enum  PaymentResponseStatus {
    SUCCESS,
    FAILURE;

    /**
     * SUCCESS returns null and FAILURE returns Declined. The default branch throws for any
     * constant that has no case here.
     */
    public TransactionError asTransactionError(){
        switch(this)
        {
            case SUCCESS :
                return null;
            case FAILURE :
                return TransactionError.Declined;
            default:
                throw new IllegalStateException("Unexpected value: " + this);
        }
    }
}
