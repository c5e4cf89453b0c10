/*
 * Creates the ProfileDataSource from a SecureStorage, EmergeSettings and a Context through
 * SdkModule.provideProfileDataSource. Its SecureStorage input is the type SecureStorageFactory
 * produces. When that factory backs the provider, resolving a profile source first resolves secure
 * storage and, through it, a Context and Logger. get() resolves the three providers in order, and
 * the static provide method throws NullPointerException if the module returns null.
 */
package app.di2;

import android.content.Context;
import com.belrirex.sdk.config.EmergeSettings;
import com.velsario.iksdk.core.auth.ProfileDataSource;
import com.velsario.iksdk.core.storage.SecureStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileDataSourceFactory implements Factory<ProfileDataSource> {
  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<EmergeSettings> settingsProvider;

  public final Provider<Context> contextProvider;

  public ProfileDataSourceFactory(Provider<SecureStorage> secureStorageProvider,
      Provider<EmergeSettings> settingsProvider, Provider<Context> contextProvider) {
    this.secureStorageProvider = secureStorageProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileDataSource get() {
    return provideProfileDataSource(secureStorageProvider.get(), settingsProvider.get(), contextProvider.get());
  }

  public static ProfileDataSourceFactory create(
      Provider<SecureStorage> secureStorageProvider, Provider<EmergeSettings> settingsProvider,
      Provider<Context> contextProvider) {
    return new ProfileDataSourceFactory(secureStorageProvider, settingsProvider, contextProvider);
  }

  public static ProfileDataSource provideProfileDataSource(SecureStorage secureStorage,
      EmergeSettings emergeSettings, Context context) {
    // The argument order here (storage, settings, context) is the module's. It differs from the
    // Context-first order used by the other Context-taking factories in this package.
    return Preconditions.checkNotNullFromProvides(
        SdkModule.INSTANCE.provideProfileDataSource(secureStorage, emergeSettings, context));
  }
}
