/*
 * Supplies an UpdateRequest built by ScreenFlowFactory.INSTANCE.createScreenFlow from an Android
 * Context and a SessionContext. Each of the two inputs is taken from its own provider when get()
 * runs.
 */
package app.factory2;

import android.content.Context;

import app.updates.UpdateRequest;
import app.versioning.SessionContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VendModuleFactory implements Factory<UpdateRequest> {
  public final Provider<Context> contextProvider;

  public final Provider<SessionContext> sessionContextProvider;

  public VendModuleFactory(Provider<Context> contextProvider,
      Provider<SessionContext> sessionContextProvider) {
    this.contextProvider = contextProvider;
    this.sessionContextProvider = sessionContextProvider;
  }

  @Override
  public UpdateRequest get() {
    // Java evaluates arguments left to right, so the Context is resolved before the SessionContext
    // on each call. If the Context provider throws, the session provider is not reached.
    return provideVendModule(contextProvider.get(), sessionContextProvider.get());
  }

  public static VendModuleFactory create(Provider<Context> contextProvider,
      Provider<SessionContext> sessionContextProvider) {
    return new VendModuleFactory(contextProvider, sessionContextProvider);
  }

  public static UpdateRequest provideVendModule(Context context, SessionContext sessionContext) {
    // Both arguments go straight to the module method, and a null result becomes a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ScreenFlowFactory.INSTANCE.createScreenFlow(context, sessionContext));
  }
}
