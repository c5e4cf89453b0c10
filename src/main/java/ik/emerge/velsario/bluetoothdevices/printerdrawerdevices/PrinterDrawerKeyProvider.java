/*
 * Supplies the printer-drawer key String as a Dagger Factory. create() returns the single instance
 * held by the lazily loaded InstanceHolder, and get() delegates to the static provideKey().
 * provideKey() fails through checkNotNullFromProvides if the looked-up string is null.
 */
package ik.emerge.velsario.bluetoothdevices.printerdrawerdevices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PrinterDrawerKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PrinterDrawerKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(PrinterDrawerStringKeys.getPrinterDrawerKey());
  }

  public static final class InstanceHolder {
    public static final PrinterDrawerKeyProvider INSTANCE = new PrinterDrawerKeyProvider();
  }
}
