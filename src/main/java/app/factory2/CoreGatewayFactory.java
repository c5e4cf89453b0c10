/*
 * Supplies a ServiceStopper by passing the SessionContext from the provider to
 * PaymentFlowFactory.INSTANCE.createSettingsFlow and rejecting a null result.
 */
package app.factory2;

import app.updates.ServiceStopper;
import app.versioning.SessionContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreGatewayFactory implements Factory<ServiceStopper> {
  public final Provider<SessionContext> provider;

  public CoreGatewayFactory(Provider<SessionContext> provider) {
    this.provider = provider;
  }

  @Override
  public ServiceStopper get() {
    // Each get() makes one provider lookup and one module call, and this class caches nothing.
    return provideGateway(provider.get());
  }

  public static CoreGatewayFactory create(Provider<SessionContext> provider) {
    return new CoreGatewayFactory(provider);
  }

  public static ServiceStopper provideGateway(SessionContext dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if createSettingsFlow returns null.
    return Preconditions.checkNotNullFromProvides(PaymentFlowFactory.INSTANCE.createSettingsFlow(dispatcher));
  }
}
