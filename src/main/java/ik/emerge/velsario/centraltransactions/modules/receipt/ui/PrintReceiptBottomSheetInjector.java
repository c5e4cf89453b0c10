/*
 * onAttach casts the object from generatedComponent() to this type and injects the bottom sheet
 * once.
 */
package ik.emerge.velsario.centraltransactions.modules.receipt.ui;

public interface PrintReceiptBottomSheetInjector {
    void injectPrintReceiptBottomSheetFragment(PrintReceiptBottomSheetFragment fragment);
}
