package app.di2;

import android.content.Context;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.storage.SecureStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import providers.Provider2;

/**
 * Builds SecureStorage from a Context and a Logger. Each get() resolves both and calls the module
 * again.
 */
public final class SecureStorageFactory implements Factory<SecureStorage> {
  public final Provider2<Context> contextProvider;

  public final Provider2<Logger> loggerProvider;

  public SecureStorageFactory(Provider2<Context> contextProvider,
      Provider2<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SecureStorage get() {
    return provideSecureStorage(contextProvider.get(), loggerProvider.get());
  }

  public static SecureStorageFactory create(Provider2<Context> contextProvider,
      Provider2<Logger> loggerProvider) {
    return new SecureStorageFactory(contextProvider, loggerProvider);
  }

  public static SecureStorage provideSecureStorage(Context context, Logger logger) {
    // A null result throws NullPointerException, so the SecureStorage returned is never null.
    return Preconditions.checkNotNullFromProvides(
        SdkModule.INSTANCE.provideSecureStorage(context, logger));
  }
}
