/*
 * Builds a PaymentUseCase from a PaymentRepository through UseCasesModule.provideDeviceUseCase.
 */
package app.di2;

import app.payments.PaymentUseCase;
import app.payments.repository.PaymentRepository;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class PaymentUseCaseFactory implements dagger.internal.Factory<PaymentUseCase> {
  public final Provider<PaymentRepository> repositoryProvider;

  public PaymentUseCaseFactory(Provider<PaymentRepository> repositoryProvider) {
    // Stored without a check, so a null provider fails on the first get().
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentUseCase get() {
    return providePaymentUseCase(repositoryProvider.get());
  }

  public static PaymentUseCaseFactory create(Provider<PaymentRepository> repositoryProvider) {
    return new PaymentUseCaseFactory(repositoryProvider);
  }

  /**
   * The parameter repositoryProvider holds a resolved PaymentRepository, because get() unwraps the
   * provider before calling here. A null from the module throws a NullPointerException.
   */
  public static PaymentUseCase providePaymentUseCase(PaymentRepository repositoryProvider) {
    return Preconditions.checkNotNullFromProvides(UseCasesModule.INSTANCE.provideDeviceUseCase(repositoryProvider));
  }
}
