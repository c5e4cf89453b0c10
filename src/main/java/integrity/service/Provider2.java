/*
 * Supplies an object on demand; LazyProvider and InstanceSupplier implement it.
 */
package integrity.service;

public interface Provider2 {
  Object get();
}
