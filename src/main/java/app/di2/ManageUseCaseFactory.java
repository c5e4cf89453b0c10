package app.di2;

import com.belrirex.sdk.io.VelsarioAppApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.manage.BalanceSource;
import providers.Provider2;

/**
 * Produces a BalanceSource through RepositoryModule.provideDailyBalanceRepository, fetching the
 * VelsarioAppApi anew on every get().
 */
public final class ManageUseCaseFactory implements Factory<BalanceSource> {
  public final Provider2<VelsarioAppApi> apiProvider;

  public ManageUseCaseFactory(Provider2<VelsarioAppApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BalanceSource get() {
    return provideManageUseCase(apiProvider.get());
  }

  public static ManageUseCaseFactory create(Provider2<VelsarioAppApi> apiProvider) {
    return new ManageUseCaseFactory(apiProvider);
  }

  public static BalanceSource provideManageUseCase(VelsarioAppApi api) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        RepositoryModule.INSTANCE.provideDailyBalanceRepository(api));
  }
}
