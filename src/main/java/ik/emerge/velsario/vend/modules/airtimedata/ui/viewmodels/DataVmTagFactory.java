/*
 * Dagger factory that hands out the data view-model tag from DataVmTag and fails when that tag is
 * null.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataVmTagFactory implements Factory<String> {
  /**
   * The single shared instance is built on the first call to create.
   */
  public static final class Holder {
    public static final DataVmTagFactory INSTANCE = new DataVmTagFactory();
  }

  public static DataVmTagFactory create() {
    return Holder.INSTANCE;
  }

  public static String provideTag() {
    return Preconditions.checkNotNullFromProvides(DataVmTag.getTag());
  }

  @Override
  public String get() {
    return provideTag();
  }
}
