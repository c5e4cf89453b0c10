/*
 * Wraps NetworkModule.provideChucker in the dagger Factory interface, adding only the Context
 * lookup and a null check on the returned interceptor.
 */
package app.di2;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a ChuckerInterceptor, obtained from NetworkModule with the injected Context.
 */
public final class DeviceInfoFactory implements dagger.internal.Factory<ChuckerInterceptor> {
  public final Provider<Context> contextProvider;

  public DeviceInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideDeviceInfo(contextProvider.get());
  }

  public static DeviceInfoFactory create(Provider<Context> contextProvider) {
    return new DeviceInfoFactory(contextProvider);
  }

  /**
   * Static, so the interceptor can be built from an already resolved Context without a factory
   * instance. If provideChucker returns null, a NullPointerException is thrown.
   */
  public static ChuckerInterceptor provideDeviceInfo(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChucker(context));
  }
}
