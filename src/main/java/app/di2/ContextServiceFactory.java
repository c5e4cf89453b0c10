/*
 * Turns a Context into a TransactionMapper via UtilModule.provideContextHelper, resolving the
 * Context from its provider on each get() and rejecting a null module result with
 * NullPointerException.
 */
package app.di2;

import android.content.Context;
import app.transaction.TransactionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextServiceFactory implements Factory<TransactionMapper> {
  public final Provider<Context> contextProvider;

  public ContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TransactionMapper get() {
    return provideContextService(contextProvider.get());
  }

  public static ContextServiceFactory create(Provider<Context> contextProvider) {
    return new ContextServiceFactory(contextProvider);
  }

  /**
   * Static, so a caller holding a Context can build the mapper without a factory instance; get()
   * delegates here.
   */
  public static TransactionMapper provideContextService(Context context) {
    return Preconditions.checkNotNullFromProvides(
        UtilModule.INSTANCE.provideContextHelper(context));
  }
}
