/*
 * Supplies a ServiceController by passing the SessionContext from the provider to
 * PaymentFlowFactory.INSTANCE.createReceiptFlow and rejecting a null result.
 */
package app.factory2;

import app.updates.ServiceController;
import app.versioning.SessionContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreRepositoryFactory implements Factory<ServiceController> {
  public final Provider<SessionContext> provider;

  public CoreRepositoryFactory(Provider<SessionContext> provider) {
    this.provider = provider;
  }

  @Override
  public ServiceController get() {
    // Each get() makes one provider lookup and one module call, and no instance is kept between
    // calls.
    return provideRepository(provider.get());
  }

  public static CoreRepositoryFactory create(Provider<SessionContext> provider) {
    return new CoreRepositoryFactory(provider);
  }

  public static ServiceController provideRepository(SessionContext dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if createReceiptFlow returns null.
    return Preconditions.checkNotNullFromProvides(PaymentFlowFactory.INSTANCE.createReceiptFlow(dispatcher));
  }
}
