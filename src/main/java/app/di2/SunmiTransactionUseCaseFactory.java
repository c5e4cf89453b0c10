/*
 * Builds a UseCaseBundle from a DeviceInfoSource through
 * UseCasesModule.provideSunmiTransactionUseCases. The field and parameter are named as a
 * repository, but their type is DeviceInfoSource, so any binding of that type satisfies this
 * factory.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import device.DeviceInfoSource;
import ik.emerge.velsario.transaction.sunmi.usecases.UseCaseBundle;
import javax.inject.Provider;

public final class SunmiTransactionUseCaseFactory implements Factory<UseCaseBundle> {
  public final Provider<DeviceInfoSource> sunmiRepositoryProvider;

  public SunmiTransactionUseCaseFactory(
      Provider<DeviceInfoSource> sunmiRepositoryProvider) {
    this.sunmiRepositoryProvider = sunmiRepositoryProvider;
  }

  @Override
  public UseCaseBundle get() {
    // The source is resolved on each call, and a null bundle from the module makes the static
    // method throw NullPointerException.
    return provideSunmiTransactionUseCase(sunmiRepositoryProvider.get());
  }

  public static SunmiTransactionUseCaseFactory create(
      Provider<DeviceInfoSource> sunmiRepositoryProvider) {
    return new SunmiTransactionUseCaseFactory(sunmiRepositoryProvider);
  }

  public static UseCaseBundle provideSunmiTransactionUseCase(
      DeviceInfoSource sunmiRepository) {
    return Preconditions.checkNotNullFromProvides(
        UseCasesModule.INSTANCE.provideSunmiTransactionUseCases(sunmiRepository));
  }
}
