/*
 * Builds the profile datasource on top of SecureStorage through SdkModule's
 * providesProfileDatasource. Its storage input has the type that
 * SdkModule_ProvidesSecureStorageFactory provides, so creating a profile datasource can in turn
 * require a Context and an AppLogger.
 */
package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import shared.ProfileDatasource;
import shared.SecureStorage;

public final class SdkModule_ProvidesProfileDatasourceFactory implements Factory<ProfileDatasource> {
  private final Provider<SecureStorage> storageProvider;

  public SdkModule_ProvidesProfileDatasourceFactory(Provider<SecureStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  @Override
  public ProfileDatasource get() {
    return providesProfileDatasource(storageProvider.get());
  }

  public static SdkModule_ProvidesProfileDatasourceFactory create(
      Provider<SecureStorage> storageProvider) {
    return new SdkModule_ProvidesProfileDatasourceFactory(storageProvider);
  }

  public static ProfileDatasource providesProfileDatasource(SecureStorage storage) {
    // A null from the module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(SdkModule.INSTANCE.providesProfileDatasource(storage));
  }
}
