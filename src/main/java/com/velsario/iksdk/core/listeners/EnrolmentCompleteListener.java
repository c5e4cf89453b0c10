package com.velsario.iksdk.core.listeners;

/**
 * listener used to callback on enrolment process results
 */
public interface EnrolmentCompleteListener {
    void onEnrolmentComplete();

    /**
     * Called with the cause when enrolment does not complete.
     */
    void onEnrolmentFailed(Throwable cause);
}
