package ik.emerge.velsario.vend.modules.bills.ui.activities;

/**
 * The implementing object sets every injectable member of the given activity.
 */
public interface OtherBillPaymentsSelectionInjector {
  /**
   * Injects the members of the given activity.
   */
  void inject(OtherBillPaymentsSelectionActivity uiComponent);
}
