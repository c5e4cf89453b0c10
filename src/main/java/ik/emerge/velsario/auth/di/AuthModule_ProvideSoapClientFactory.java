/*
 * Supplies SoapClient objects from AuthModule.INSTANCE.provideSoapClient, which takes no inputs,
 * and Preconditions.checkNotNullFromProvides rejects a null result.
 */
package ik.emerge.velsario.auth.di;

import com.belrirex.sdk.io.soap.SoapClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_ProvideSoapClientFactory implements Factory<SoapClient> {
  @Override
  public SoapClient get() {
    return provideSoapClient();
  }

  public static AuthModule_ProvideSoapClientFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SoapClient provideSoapClient() {
    return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.provideSoapClient());
  }

  // INSTANCE is created when create first touches this holder, so every create call returns that
  // same factory, though each get still calls the module again.
  private static final class InstanceHolder {
    private static final AuthModule_ProvideSoapClientFactory INSTANCE = new AuthModule_ProvideSoapClientFactory();
  }
}
