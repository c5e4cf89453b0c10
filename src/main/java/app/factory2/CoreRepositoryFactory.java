package app.factory2;

import app.updates.ServiceController;
import app.versioning.SessionContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Provider2;

/**
 * Supplies ServiceController via PaymentFlowFactory.createReceiptFlow. The provider is read only
 * inside get(), so creating this factory never resolves a SessionContext.
 */
public final class CoreRepositoryFactory implements Factory<ServiceController> {
  public final Provider2<SessionContext> provider;

  public CoreRepositoryFactory(Provider2<SessionContext> provider) {
    this.provider = provider;
  }

  @Override
  public ServiceController get() {
    return provideRepository(provider.get());
  }

  public static CoreRepositoryFactory create(Provider2<SessionContext> provider) {
    return new CoreRepositoryFactory(provider);
  }

  public static ServiceController provideRepository(SessionContext dispatcher) {
    return Preconditions.f(PaymentFlowFactory.INSTANCE.createReceiptFlow(dispatcher));
  }
}
