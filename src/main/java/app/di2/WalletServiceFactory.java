/*
 * Supplies a SessionChecker by resolving a Context and passing it to
 * AppModule.provideSessionChecker. The factory keeps only its Context provider.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;
import app.data.transactions.SessionChecker;
import dagger.internal.Preconditions;

public final class WalletServiceFactory implements dagger.internal.Factory<SessionChecker> {
  public final Provider<Context> contextProvider;

  public WalletServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionChecker get() {
    return provideSessionChecker(contextProvider.get());
  }

  public static WalletServiceFactory create(Provider<Context> contextProvider) {
    return new WalletServiceFactory(contextProvider);
  }

  public static SessionChecker provideSessionChecker(Context context) {
    // A null SessionChecker from AppModule becomes a NullPointerException rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.instance.provideSessionChecker(context));
  }
}
