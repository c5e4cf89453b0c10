/*
 * Links a VelsarioAppApi to a BalanceSource. The instance resolves the api on demand in get(),
 * while the static provide method makes the module call and the null check. Both paths therefore
 * go through one module call and one null check.
 */
package app.di2;

import com.belrirex.sdk.io.VelsarioAppApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.manage.BalanceSource;
import javax.inject.Provider;

/**
 * Produces a BalanceSource through RepositoryModule.provideDailyBalanceRepository, fetching the
 * VelsarioAppApi anew on every get().
 */
public final class ManageUseCaseFactory implements Factory<BalanceSource> {
  public final Provider<VelsarioAppApi> apiProvider;

  public ManageUseCaseFactory(Provider<VelsarioAppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BalanceSource get() {
    return provideManageUseCase(apiProvider.get());
  }

  public static ManageUseCaseFactory create(Provider<VelsarioAppApi> apiProvider) {
    return new ManageUseCaseFactory(apiProvider);
  }

  /**
   * A null BalanceSource from the module is turned into a NullPointerException here.
   */
  public static BalanceSource provideManageUseCase(VelsarioAppApi api) {
    return Preconditions.checkNotNullFromProvides(
        RepositoryModule.INSTANCE.provideDailyBalanceRepository(api));
  }
}
