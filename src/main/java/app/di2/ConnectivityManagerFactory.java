/*
 * Resolves a Context and asks AppModule.provideConnectivityManager for a ConnectivityManager, so
 * that type can be injected. How it is obtained from the Context is decided by AppModule.
 */
package app.di2;

import android.content.Context;
import android.net.ConnectivityManager;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ConnectivityManagerFactory implements dagger.internal.Factory<ConnectivityManager> {
  public final Provider<Context> contextProvider;

  public ConnectivityManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    return provideConnectivityManager(contextProvider.get());
  }

  public static ConnectivityManagerFactory create(Provider<Context> contextProvider) {
    return new ConnectivityManagerFactory(contextProvider);
  }

  public static ConnectivityManager provideConnectivityManager(Context context) {
    // A null from AppModule becomes a NullPointerException here rather than an injected null.
    return Preconditions.checkNotNullFromProvides(AppModule.instance.provideConnectivityManager(context));
  }
}
