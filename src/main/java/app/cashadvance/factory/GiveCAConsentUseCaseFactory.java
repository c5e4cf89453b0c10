/*
 * Supplies a GiveCAConsentUseCase from a CashAdvanceRepository via
 * CashAdvanceUseCaseProvider.INSTANCE.createGiveCAConsentUseCase. It follows the same
 * resolve-then-null-check path as the other cash advance factories.
 */
package app.cashadvance.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.cashadvance.usecases.GiveCAConsentUseCase;
import ik.emerge.velsario.home.CashAdvanceRepository;
import javax.inject.Provider;

public final class GiveCAConsentUseCaseFactory implements Factory<GiveCAConsentUseCase> {
  public final Provider<CashAdvanceRepository> homeProvider;

  public GiveCAConsentUseCaseFactory(Provider<CashAdvanceRepository> homeProvider) {
    this.homeProvider = homeProvider;
  }

  @Override
  public GiveCAConsentUseCase get() {
    // homeProvider is resolved on every call, so each injection performs its own repository
    // lookup.
    return provideGiveCAConsentUseCase(homeProvider.get());
  }

  public static GiveCAConsentUseCaseFactory create(Provider<CashAdvanceRepository> homeProvider) {
    return new GiveCAConsentUseCaseFactory(homeProvider);
  }

  public static GiveCAConsentUseCase provideGiveCAConsentUseCase(CashAdvanceRepository repository) {
    // Throws a NullPointerException if the module returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(CashAdvanceUseCaseProvider.INSTANCE.createGiveCAConsentUseCase(repository));
  }
}
