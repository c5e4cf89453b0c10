/*
 * Builds the NonSecureStorage from a Context and a DispatcherProvider via
 * SdkModule.provideNonSecureStorage. Both providers are stored at construction and resolved only
 * in get(), Context first. The module result is checked, so a null storage throws
 * NullPointerException rather than being injected.
 */
package app.di2;

import android.content.Context;
import com.velsario.iksdk.core.ext.DispatcherProvider;
import com.velsario.iksdk.core.storage.NonSecureStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NonSecureStorageFactory implements Factory<NonSecureStorage> {
  public final Provider<Context> contextProvider;

  /**
   * This DispatcherProvider is the type from the core ext package, not the
   * EmergeDispatcherProvider that EmergeDispatcherProviderFactory supplies.
   */
  public final Provider<DispatcherProvider> dispatcherProvider;

  public NonSecureStorageFactory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NonSecureStorage get() {
    return provideNonSecureStorage(contextProvider.get(), dispatcherProvider.get());
  }

  public static NonSecureStorageFactory create(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new NonSecureStorageFactory(contextProvider, dispatcherProvider);
  }

  public static NonSecureStorage provideNonSecureStorage(Context context,
      DispatcherProvider dispatcherProvider) {
    return Preconditions.checkNotNullFromProvides(
        SdkModule.INSTANCE.provideNonSecureStorage(context, dispatcherProvider));
  }
}
