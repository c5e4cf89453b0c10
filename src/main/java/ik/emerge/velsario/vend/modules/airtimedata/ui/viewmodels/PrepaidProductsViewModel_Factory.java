/*
 * Builds PrepaidProductsViewModel instances for Dagger by taking one networks use case, one
 * products use case and one types use case from their providers and passing them to the view
 * model's constructor in that order. The static create method wraps the three providers in a new
 * factory. The get method resolves the providers and hands the results to newInstance, which does
 * the actual construction, so code that already holds the use cases can call newInstance and skip
 * the providers.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.viewmodels;

import dagger.internal.Factory;

import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidNetworksUseCase;
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidProductsUseCase;
import ik.emerge.velsario.vend.modules.airtimedata.usecases.GetPrepaidTypesUseCase;

import javax.inject.Provider;

/**
 * The three provider fields are set once in the constructor and never reassigned, so one factory
 * always draws from the same sources.
 */
public final class PrepaidProductsViewModel_Factory implements Factory<PrepaidProductsViewModel> {
  private final Provider<GetPrepaidNetworksUseCase> networksUseCaseProvider;

  private final Provider<GetPrepaidProductsUseCase> productsUseCaseProvider;

  private final Provider<GetPrepaidTypesUseCase> typesUseCaseProvider;

  public PrepaidProductsViewModel_Factory(
      Provider<GetPrepaidNetworksUseCase> networksUseCaseProvider,
      Provider<GetPrepaidProductsUseCase> productsUseCaseProvider,
      Provider<GetPrepaidTypesUseCase> typesUseCaseProvider) {
    this.networksUseCaseProvider = networksUseCaseProvider;
    this.productsUseCaseProvider = productsUseCaseProvider;
    this.typesUseCaseProvider = typesUseCaseProvider;
  }

  @Override
  public PrepaidProductsViewModel get() {
    // Each call asks all three providers again, so whether two view models share a use case
    // instance depends on how those providers are scoped, not on this factory.
    return newInstance(networksUseCaseProvider.get(), productsUseCaseProvider.get(), typesUseCaseProvider.get());
  }

  public static PrepaidProductsViewModel_Factory create(
      Provider<GetPrepaidNetworksUseCase> networksUseCaseProvider,
      Provider<GetPrepaidProductsUseCase> productsUseCaseProvider,
      Provider<GetPrepaidTypesUseCase> typesUseCaseProvider) {
    return new PrepaidProductsViewModel_Factory(networksUseCaseProvider, productsUseCaseProvider, typesUseCaseProvider);
  }

  public static PrepaidProductsViewModel newInstance(GetPrepaidNetworksUseCase networksUseCase,
      GetPrepaidProductsUseCase productsUseCase, GetPrepaidTypesUseCase typesUseCase) {
    return new PrepaidProductsViewModel(networksUseCase, productsUseCase, typesUseCase);
  }
}
