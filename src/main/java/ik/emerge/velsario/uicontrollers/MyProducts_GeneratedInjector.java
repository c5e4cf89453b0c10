/*
 * Declares one method that receives a MyProducts instance for injection.
 */
package ik.emerge.velsario.uicontrollers;

public interface MyProducts_GeneratedInjector {
    void injectMyProducts(MyProducts myProducts);
}
