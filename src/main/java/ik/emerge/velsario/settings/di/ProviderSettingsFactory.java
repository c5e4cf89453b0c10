package ik.emerge.velsario.settings.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import settings.FeatureFlagStore;

import javax.inject.Provider;

import usecases.GetProfileDeviceSettingsFeatureFlagUseCase;

/**
 * Unlike the repository-based factories beside it, this one builds its use case from a
 * FeatureFlagStore, through provideSettingsMapper.
 */
public final class ProviderSettingsFactory implements Factory<GetProfileDeviceSettingsFeatureFlagUseCase> {
  public final Provider<FeatureFlagStore> dataStoreProvider;

  public ProviderSettingsFactory(Provider<FeatureFlagStore> dataStoreProvider) {
    this.dataStoreProvider = dataStoreProvider;
  }

  /**
   * Nothing is cached here. Each get() reads the provider again and calls the module again.
   */
  @Override
  public GetProfileDeviceSettingsFeatureFlagUseCase get() {
    return provideProviderSettings(dataStoreProvider.get());
  }

  public static ProviderSettingsFactory create(
      Provider<FeatureFlagStore> dataStoreProvider) {
    return new ProviderSettingsFactory(dataStoreProvider);
  }

  public static GetProfileDeviceSettingsFeatureFlagUseCase provideProviderSettings(
      FeatureFlagStore dataStore) {
    return Preconditions.checkNotNullFromProvides(SettingsUseCaseModule.INSTANCE.provideSettingsMapper(dataStore));
  }
}
