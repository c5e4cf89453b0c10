/*
 * A Provider2 subtype implemented by InstanceSupplier; it adds no methods.
 */
package integrity.service;

public interface Supplier2 extends Provider2 {
  @Override
  Object get();
}
