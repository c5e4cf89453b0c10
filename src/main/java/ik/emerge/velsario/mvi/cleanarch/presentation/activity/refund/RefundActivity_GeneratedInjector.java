/*
 * Single-method contract that Hilt_RefundActivity.inject calls to fill a RefundActivity.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.refund;

public interface RefundActivity_GeneratedInjector {
  void injectRefundActivity(RefundActivity refundActivity);
}
