package app.di2;

import app.providers.Provider2;
import app.receipts.ReceiptService;
import dagger.internal.Preconditions;
import settings.FeatureFlagStore;

/**
 * Supplies a ReceiptService built by UseCasesModule from a FeatureFlagStore.
 */
public final class ReceiptServiceFactory implements dagger.internal.Factory<ReceiptService> {
  public final Provider2<FeatureFlagStore> apiProvider;

  public ReceiptServiceFactory(Provider2<FeatureFlagStore> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReceiptService get() {
    return provideReceiptService(apiProvider.get());
  }

  public static ReceiptServiceFactory create(Provider2<FeatureFlagStore> apiProvider) {
    return new ReceiptServiceFactory(apiProvider);
  }

  /**
   * Static form for callers holding a FeatureFlagStore. A null result throws NullPointerException.
   */
  public static ReceiptService provideReceiptService(FeatureFlagStore apiProvider) {
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideLoginTokenUseCase(apiProvider));
  }
}
