/*
 * A Supplier2 that holds one object and returns it from every get.
 */
package integrity.service;

import app.strings2.StringTable;

public final class InstanceSupplier implements Supplier2 {

  public final Object value;

  public InstanceSupplier(Object value) {
    this.value = value;
  }

  /**
   * Null is rejected with a NullPointerException here; the public constructor itself performs no
   * check.
   */
  public final static Supplier2 of(Object value) {
    if (value == null) {
      throw new NullPointerException(
          StringTable.get(33137));
    }
    return new InstanceSupplier(value);
  }

  @Override
  public final Object get() {
    return value;
  }
}
