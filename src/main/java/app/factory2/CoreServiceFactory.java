/*
 * Supplies an AppUpdateController by passing the SessionContext from the provider to
 * PaymentFlowFactory.INSTANCE.createWelcomeFlow and rejecting a null result.
 */
package app.factory2;

import app.updates.AppUpdateController;
import app.versioning.SessionContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CoreServiceFactory implements Factory<AppUpdateController> {
  public final Provider<SessionContext> provider;

  public CoreServiceFactory(Provider<SessionContext> provider) {
    this.provider = provider;
  }

  @Override
  public AppUpdateController get() {
    // Each get() makes one provider lookup and one module call, and no instance is kept between
    // calls.
    return provideService(provider.get());
  }

  public static CoreServiceFactory create(Provider<SessionContext> provider) {
    return new CoreServiceFactory(provider);
  }

  public static AppUpdateController provideService(SessionContext dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if createWelcomeFlow returns null.
    return Preconditions.checkNotNullFromProvides(PaymentFlowFactory.INSTANCE.createWelcomeFlow(dispatcher));
  }
}
