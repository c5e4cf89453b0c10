/*
 * Supplies an ErrorMessageMapper by resolving a Context and passing it to
 * AppModule.provideAppStorage, and the result is null-checked.
 */
package app.di2;

import android.content.Context;

import app.errors.ErrorMessageMapper;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ServiceFactory implements dagger.internal.Factory<ErrorMessageMapper> {
  public final Provider<Context> contextProvider;

  public ServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ErrorMessageMapper get() {
    // The Context is looked up on each call, so the factory holds nothing but its provider.
    return provideService(contextProvider.get());
  }

  public static ServiceFactory create(Provider<Context> contextProvider) {
    return new ServiceFactory(contextProvider);
  }

  public static ErrorMessageMapper provideService(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.instance.provideAppStorage(context));
  }
}
