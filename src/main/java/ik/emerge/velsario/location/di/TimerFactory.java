/*
 * Dagger factory for Timer that takes no inputs and holds no state, so every caller of create()
 * shares one instance.
 */
package ik.emerge.velsario.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.servicescommon.timer.Timer;

public final class TimerFactory implements Factory<Timer> {
  @Override
  public Timer get() {
    return provideTimer();
  }

  public static TimerFactory create() {
    return InstanceHolder.instance;
  }

  public static Timer provideTimer() {
    return Preconditions.checkNotNullFromProvides(LocationPreferenceModule.INSTANCE.provideTimer());
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and class
   * initialization makes that step thread-safe.
   */
  public static final class InstanceHolder {
    public static final TimerFactory instance = new TimerFactory();
  }
}
