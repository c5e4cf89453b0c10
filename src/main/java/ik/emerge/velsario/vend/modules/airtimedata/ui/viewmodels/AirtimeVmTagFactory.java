/*
 * Dagger factory that hands out the airtime view-model tag from AirtimeVmTag and fails when that
 * tag is null.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AirtimeVmTagFactory implements Factory<String> {
  /**
   * Holder delays building the shared instance until create first reaches it.
   */
  public static final class Holder {
    public static final AirtimeVmTagFactory INSTANCE = new AirtimeVmTagFactory();
  }

  public static AirtimeVmTagFactory create() {
    return Holder.INSTANCE;
  }

  public static String provideTag() {
    return Preconditions.checkNotNullFromProvides(AirtimeVmTag.getTag());
  }

  @Override
  public String get() {
    return provideTag();
  }
}
