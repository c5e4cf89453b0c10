/*
 * Builds SecureStorage from a Context and a Logger via SdkModule.provideSecureStorage. The two
 * providers are kept from construction and resolved, Context first, only when get() runs.
 */
package app.di2;

import android.content.Context;
import com.velsario.iksdk.core.log.Logger;
import com.velsario.iksdk.core.storage.SecureStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SecureStorageFactory implements Factory<SecureStorage> {
  public final Provider<Context> contextProvider;

  public final Provider<Logger> loggerProvider;

  public SecureStorageFactory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SecureStorage get() {
    return provideSecureStorage(contextProvider.get(), loggerProvider.get());
  }

  public static SecureStorageFactory create(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    return new SecureStorageFactory(contextProvider, loggerProvider);
  }

  /**
   * The Logger parameter is the core log Logger type that LoggerFactory produces. A null storage
   * from the module raises NullPointerException here.
   */
  public static SecureStorage provideSecureStorage(Context context, Logger logger) {
    return Preconditions.checkNotNullFromProvides(
        SdkModule.INSTANCE.provideSecureStorage(context, logger));
  }
}
