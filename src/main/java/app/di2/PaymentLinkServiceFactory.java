/*
 * Supplies a SimStateReader from AppModule.provideSimStateReader, which takes no inputs, so a
 * single shared factory held in InstanceHolder serves every create() call.
 */
package app.di2;

import app.sim.SimStateReader;
import dagger.internal.Preconditions;

public final class PaymentLinkServiceFactory implements dagger.internal.Factory<SimStateReader> {
  @Override
  public SimStateReader get() {
    return providePaymentLinkService();
  }

  public static PaymentLinkServiceFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimStateReader providePaymentLinkService() {
    return Preconditions.checkNotNullFromProvides(AppModule.instance.provideSimStateReader());
  }

  /**
   * The JVM initialises this holder, and with it INSTANCE, on its first use.
   */
  public static final class InstanceHolder {
    public static final PaymentLinkServiceFactory INSTANCE = new PaymentLinkServiceFactory();
  }
}
