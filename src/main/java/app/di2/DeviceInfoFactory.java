package app.di2;

import android.content.Context;

import app.config.ClientConfig;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a ClientConfig, obtained from NetworkModule with the injected Context.
 */
public final class DeviceInfoFactory implements dagger.internal.Factory<ClientConfig> {
  public final Provider<Context> contextProvider;

  public DeviceInfoFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ClientConfig get() {
    return provideDeviceInfo(contextProvider.get());
  }

  public static DeviceInfoFactory create(Provider<Context> contextProvider) {
    return new DeviceInfoFactory(contextProvider);
  }

  public static ClientConfig provideDeviceInfo(Context contextProvider) {
    // Rejects a null module result with NullPointerException rather than injecting it.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChucker(contextProvider));
  }
}
