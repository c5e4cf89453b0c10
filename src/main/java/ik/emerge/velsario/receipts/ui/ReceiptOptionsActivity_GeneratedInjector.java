package ik.emerge.velsario.receipts.ui;

/**
 * Component entry point that Hilt uses to inject ReceiptOptionsActivity fields.
 */
public interface ReceiptOptionsActivity_GeneratedInjector {
  /**
   * Injects any members of {@code ik.emerge.velsario.receipts.ui.ReceiptOptionsActivity}.
   */
  void injectReceiptOptionsActivity(ReceiptOptionsActivity receiptOptionsActivity);
}
