package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import dagger.internal.b_2;
import dagger.internal.d_2;

public final class DataVmTagFactory implements b_2<String> {
  /**
   * Holder is initialised on first use, so create() always returns one shared instance.
   */
  public static final class Holder {
    public static final DataVmTagFactory INSTANCE = new DataVmTagFactory();
  }

  public static DataVmTagFactory create() {
    return Holder.INSTANCE;
  }

  public static String provideTag() {
    return d_2.f(DataVmTag.getTag());
  }

  @Override
  public String get() {
    return provideTag();
  }
}
