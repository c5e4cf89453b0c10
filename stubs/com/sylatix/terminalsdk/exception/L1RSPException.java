/* Stand-in for the contactless (tap-on-phone) Mastercard kernel SDK (not served; a device kernel, not rebuilt). */
package com.sylatix.terminalsdk.exception;

import com.sylatix.terminalsdk.objects.ErrorIndication;

public class L1RSPException extends Exception {
    private final ErrorIndication.L1_Error_Code l1ErrorCode;

    public L1RSPException(String message, ErrorIndication.L1_Error_Code l1ErrorCode) {
        super(message);
        this.l1ErrorCode = l1ErrorCode;
    }

    public ErrorIndication.L1_Error_Code getL1ErrorCode() {
        return l1ErrorCode;
    }
}
