/*
 * Makes AppModule.provideEmergeDispatcherProvider injectable as an EmergeDispatcherProvider. With
 * no dependencies, create() returns one shared factory instead of allocating a new one.
 */
package app.di2;

import com.belrirex.sdk.ext.EmergeDispatcherProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmergeDispatcherProviderFactory implements Factory<EmergeDispatcherProvider> {
  @Override
  public EmergeDispatcherProvider get() {
    return provideEmergeDispatcherProvider();
  }

  public static EmergeDispatcherProviderFactory create() {
    return SingletonHolder.INSTANCE;
  }

  public static EmergeDispatcherProvider provideEmergeDispatcherProvider() {
    // The module's result is not cached here, so each call returns whatever the module hands back,
    // and a null becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        AppModule.instance.provideEmergeDispatcherProvider());
  }

  public static final class SingletonHolder {
    public static final EmergeDispatcherProviderFactory INSTANCE = new EmergeDispatcherProviderFactory();
  }
}
