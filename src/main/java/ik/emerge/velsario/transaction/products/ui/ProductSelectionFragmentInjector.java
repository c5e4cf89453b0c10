/*
 * Declares the single call the fragment base class uses to inject a ProductSelectionFragment.
 */
package ik.emerge.velsario.transaction.products.ui;

public interface ProductSelectionFragmentInjector {
    void injectFragment(ProductSelectionFragment fragment);
}
