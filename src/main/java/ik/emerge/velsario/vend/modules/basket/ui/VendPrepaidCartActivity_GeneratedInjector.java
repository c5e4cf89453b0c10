/*
 * Declares the method through which a Dagger component injects an instance of
 * VendPrepaidCartActivity.
 */
package ik.emerge.velsario.vend.modules.basket.ui;

public interface VendPrepaidCartActivity_GeneratedInjector {
  void injectVendPrepaidCartActivity(VendPrepaidCartActivity vendPrepaidCartActivity);
}
