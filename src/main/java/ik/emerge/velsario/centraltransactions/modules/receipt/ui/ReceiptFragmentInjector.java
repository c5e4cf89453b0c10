/*
 * onAttach casts the fragment component to this type to inject ReceiptFragment once.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui;

public interface ReceiptFragmentInjector {
    void injectReceiptFragment(ReceiptFragment fragment);
}
