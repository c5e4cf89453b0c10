/*
 * Supplies a Timer with no dependencies, so one shared factory instance serves every create()
 * call.
 */
package ik.emerge.velsario.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.timer.Timer;

public final class LocationPreferenceModule_ProvidesTimerFactory implements Factory<Timer> {
  @Override
  public Timer get() {
    // Each call invokes the module again, so a single factory does not imply a single Timer.
    return providesTimer();
  }

  public static LocationPreferenceModule_ProvidesTimerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Timer providesTimer() {
    return Preconditions.checkNotNullFromProvides(LocationPreferenceModule.INSTANCE.providesTimer());
  }

  /**
   * The JVM initializes this holder class only when create() first reads INSTANCE, so the factory
   * is built once, on first use.
   */
  private static final class InstanceHolder {
    private static final LocationPreferenceModule_ProvidesTimerFactory INSTANCE = new LocationPreferenceModule_ProvidesTimerFactory();
  }
}
