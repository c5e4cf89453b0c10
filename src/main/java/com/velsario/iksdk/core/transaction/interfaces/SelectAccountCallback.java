/*
 * Callback through which the selected account choice index, or a cancellation, is returned.
 */
package com.velsario.iksdk.core.transaction.interfaces;

public interface SelectAccountCallback {
    void setAccountType(int which, boolean isCancelled);
}
