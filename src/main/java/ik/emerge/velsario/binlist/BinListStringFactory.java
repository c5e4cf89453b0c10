/*
 * Dagger Factory for a String: get() returns BinListStrings.getString() and throws if that is
 * null, with one shared factory held in InstanceHolder.
 */
package ik.emerge.velsario.binlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BinListStringFactory implements Factory<String> {
  public static BinListStringFactory getInstance() {
    return BinListStringFactory.InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideBinListString();
  }

  public static String provideBinListString() {
    return Preconditions.checkNotNullFromProvides(BinListStrings.getString());
  }

  /**
   * The nested holder defers creating the instance until getInstance first touches it.
   */
  public static final class InstanceHolder {
    public static final BinListStringFactory INSTANCE = new BinListStringFactory();
  }
}
