/*
 * Supplies the DeepLinkHandler created by ServicesModule.createDeepLinkHandler. That method takes
 * no inputs, so the factory holds no state and create() returns the shared instance in
 * InstanceHolder.
 */
package sdk.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.deeplink.DeepLinkHandler;

public final class DefaultProviderFactory implements Factory<DeepLinkHandler> {
  @Override
  public DeepLinkHandler get() {
    // Delegates to the static method so that get() and direct callers share the same null check.
    return provideDeepLinkHandler();
  }

  public static DefaultProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null from createDeepLinkHandler throws NullPointerException. The result is typed
   * DeepLinkHandler here.
   */
  public static DeepLinkHandler provideDeepLinkHandler() {
    return Preconditions.checkNotNullFromProvides(ServicesModule.INSTANCE.createDeepLinkHandler());
  }

  public static final class InstanceHolder {
    public static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();
  }
}
