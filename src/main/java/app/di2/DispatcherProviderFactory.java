/*
 * Supplies the DispatcherProvider built by AppModule.provideDispatcherProvider, and a null result
 * is rejected by checkNotNullFromProvides.
 */
package app.di2;

import com.velsario.iksdk.core.ext.DispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DispatcherProviderFactory implements Factory<DispatcherProvider> {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static DispatcherProviderFactory create() {
    // The factory holds no state, so every create() call returns the one shared instance that
    // InstanceHolder builds on first use.
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(AppModule.instance.provideDispatcherProvider());
  }

  public static final class InstanceHolder {
    public static final DispatcherProviderFactory INSTANCE = new DispatcherProviderFactory();
  }
}
