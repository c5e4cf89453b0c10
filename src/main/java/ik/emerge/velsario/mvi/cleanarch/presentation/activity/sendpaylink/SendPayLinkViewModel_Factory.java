/*
 * Builds SendPayLinkViewModel instances from a cart use cases provider and a pay-link use case
 * provider. create only stores both providers. Each get call reads one value from each provider
 * and hands them, cart first, to newInstance, which runs the constructor.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.sendpaylink;

import dagger.internal.Factory;

import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases;
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.sendpaylink.SendPayLinkUseCase;

import javax.inject.Provider;

public final class SendPayLinkViewModel_Factory implements Factory<SendPayLinkViewModel> {
  private final Provider<CartUseCases> cartUseCasesProvider;

  private final Provider<SendPayLinkUseCase> sendPayLinkUseCaseProvider;

  public SendPayLinkViewModel_Factory(Provider<CartUseCases> cartUseCasesProvider,
      Provider<SendPayLinkUseCase> sendPayLinkUseCaseProvider) {
    this.cartUseCasesProvider = cartUseCasesProvider;
    this.sendPayLinkUseCaseProvider = sendPayLinkUseCaseProvider;
  }

  @Override
  public SendPayLinkViewModel get() {
    // Providers are queried on every call, so sharing of use cases across view models depends on
    // the providers given.
    return newInstance(cartUseCasesProvider.get(), sendPayLinkUseCaseProvider.get());
  }

  public static SendPayLinkViewModel_Factory create(Provider<CartUseCases> cartUseCasesProvider,
      Provider<SendPayLinkUseCase> sendPayLinkUseCaseProvider) {
    return new SendPayLinkViewModel_Factory(cartUseCasesProvider, sendPayLinkUseCaseProvider);
  }

  /**
   * Static path that builds the view model directly from ready instances, with no providers.
   */
  public static SendPayLinkViewModel newInstance(CartUseCases cartUseCases,
      SendPayLinkUseCase sendPayLinkUseCase) {
    return new SendPayLinkViewModel(cartUseCases, sendPayLinkUseCase);
  }
}
