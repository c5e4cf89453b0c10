package ik.emerge.velsario.receipts.ui;

/** Injects the dependencies of a {@link PrintReceiptDialogFragment}. */
public interface PrintReceiptDialogInjector {
  /**
   * Called from BaseReceiptFragment.onAttach at most once per fragment.
   */
  void injectPrintReceiptDialog(PrintReceiptDialogFragment print_receiptdialogfragment);
}
