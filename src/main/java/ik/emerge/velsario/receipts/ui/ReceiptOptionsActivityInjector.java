package ik.emerge.velsario.receipts.ui;

/** Injects the dependencies of a {@link ReceiptOptionsActivity}. */
public interface ReceiptOptionsActivityInjector {
  /**
   * Called from BaseReceiptActivity.inject at most once per activity.
   */
  void injectReceiptOptions(ReceiptOptionsActivity receiptoptionsactivity);
}
