/*
 * Supplies the cash advance key String as a Dagger Factory. create() returns the one instance in
 * the lazily loaded InstanceHolder. get() delegates to provideKey(), which fails through
 * checkNotNullFromProvides on a null string.
 */
package ik.emerge.velsario.cashadvance.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashAdvanceKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static CashAdvanceKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(CashAdvanceStringKeys.getCashAdvanceKey());
  }

  public static final class InstanceHolder {
    public static final CashAdvanceKeyProvider INSTANCE = new CashAdvanceKeyProvider();
  }
}
