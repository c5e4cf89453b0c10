/*
 * Returns an object chosen by switchingValue: 0 gives a new ArrayList, 1 a new Exception, any
 * other value a new ArrayList.
 */
package functional;

import java.util.ArrayList;
import java.util.function.Supplier;

public final class FactorySupplier implements Supplier {

  public final int switchingValue;

  public FactorySupplier(int switchingValue) {
    this.switchingValue = switchingValue;
  }

  @Override
  public Object get() {
    switch (switchingValue) {
      case 0:
        return new ArrayList<>();
      case 1:
        return new Exception();
      default:
        return new ArrayList<>();
    }
  }
}
