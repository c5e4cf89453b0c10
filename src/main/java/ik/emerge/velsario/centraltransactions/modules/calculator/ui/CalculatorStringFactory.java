/*
 * Supplies the calculator label as a singleton Factory, reading it from CalculatorStrings on every
 * get.
 */
package ik.emerge.velsario.centraltransactions.modules.calculator.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalculatorStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideString();
  }

  public static CalculatorStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideString() {
    // checkNotNullFromProvides throws a NullPointerException if the label comes back null.
    return Preconditions.checkNotNullFromProvides(CalculatorStrings.getLabel());
  }

  public static final class InstanceHolder {
    public static final CalculatorStringFactory INSTANCE = new CalculatorStringFactory();
  }
}
