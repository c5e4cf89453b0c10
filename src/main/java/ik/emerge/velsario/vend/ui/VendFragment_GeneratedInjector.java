/*
 * Declares the method through which a component injects dependencies into a VendFragment.
 */
package ik.emerge.velsario.vend.ui;

public interface VendFragment_GeneratedInjector {
  void injectVendFragment(VendFragment vendFragment);
}
