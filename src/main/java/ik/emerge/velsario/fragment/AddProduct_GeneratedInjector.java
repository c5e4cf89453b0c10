/*
 * Declares one method that fills an AddProduct fragment's injected members.
 */
package ik.emerge.velsario.fragment;

public interface AddProduct_GeneratedInjector {
  void injectAddProduct(AddProduct addProduct);
}
