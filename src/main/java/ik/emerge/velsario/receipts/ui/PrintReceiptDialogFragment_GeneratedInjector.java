package ik.emerge.velsario.receipts.ui;

/**
 * Component entry point that Hilt uses to inject PrintReceiptDialogFragment fields.
 */
public interface PrintReceiptDialogFragment_GeneratedInjector {
  /**
   * Injects any members of {@code ik.emerge.velsario.receipts.ui.PrintReceiptDialogFragment}.
   */
  void injectPrintReceiptDialogFragment(PrintReceiptDialogFragment printReceiptDialogFragment);
}
