/*
 * Component entry point that injects dependencies into a ProductServicesFragment; the fragment
 * base calls it on attach.
 */
package app.injection4;

import ik.emerge.velsario.centraltransactions.modules.productservices.ProductServicesFragment;

public interface ProductServicesFragmentInjector {
    void injectFragment(ProductServicesFragment fragment);
}
