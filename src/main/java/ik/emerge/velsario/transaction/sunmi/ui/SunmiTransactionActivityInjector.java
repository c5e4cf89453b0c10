/*
 * Declares the single call inject() uses to fill a SunmiTransactionActivity's members.
 */
package ik.emerge.velsario.transaction.sunmi.ui;

public interface SunmiTransactionActivityInjector {
    void injectSunmiTransaction(SunmiTransactionActivity activity);
}
