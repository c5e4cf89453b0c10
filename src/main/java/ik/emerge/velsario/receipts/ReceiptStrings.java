package ik.emerge.velsario.receipts;

import app.strings2.s_2;

public final class ReceiptStrings {
    
    /**
     * The value comes from s_2 by a fixed numeric key, not a literal.
     */
    public static java.lang.String receiptString() {
        return s_2.a(1130);
    }
}
