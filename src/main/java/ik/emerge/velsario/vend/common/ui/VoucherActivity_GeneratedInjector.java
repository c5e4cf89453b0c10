/*
 * Declares the one method through which a component fills a VoucherActivity's members.
 */
package ik.emerge.velsario.vend.common.ui;

public interface VoucherActivity_GeneratedInjector {
  void injectVoucherActivity(VoucherActivity voucherActivity);
}
