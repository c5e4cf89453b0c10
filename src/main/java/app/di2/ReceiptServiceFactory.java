/*
 * Supplies a ReceiptService built by UseCasesModule.provideLoginTokenUseCase from a
 * settings.FeatureFlagStore. The field and the parameter called apiProvider carry that store.
 */
package app.di2;

import javax.inject.Provider;
import app.receipts.ReceiptService;
import dagger.internal.Preconditions;
import settings.FeatureFlagStore;

public final class ReceiptServiceFactory implements dagger.internal.Factory<ReceiptService> {
  public final Provider<FeatureFlagStore> apiProvider;

  public ReceiptServiceFactory(Provider<FeatureFlagStore> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public ReceiptService get() {
    return provideReceiptService(apiProvider.get());
  }

  public static ReceiptServiceFactory create(Provider<FeatureFlagStore> apiProvider) {
    return new ReceiptServiceFactory(apiProvider);
  }

  public static ReceiptService provideReceiptService(FeatureFlagStore apiProvider) {
    // The store is passed straight through, and a null ReceiptService from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideLoginTokenUseCase(apiProvider));
  }
}
