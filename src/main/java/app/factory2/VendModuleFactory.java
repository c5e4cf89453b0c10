package app.factory2;

import android.content.Context;

import app.updates.UpdateRequest;
import app.versioning.SessionContext;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UpdateRequest via ScreenFlowFactory.createScreenFlow, which takes both a Context and a
 * SessionContext.
 */
public final class VendModuleFactory implements Factory<UpdateRequest> {
  public final Provider<Context> contextProvider;

  public final Provider<SessionContext> dispatcherProvider;

  public VendModuleFactory(Provider<Context> contextProvider,
      Provider<SessionContext> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateRequest get() {
    // Java evaluates arguments left to right, so the Context is resolved before the SessionContext
    // on every call.
    return provideVendModule(contextProvider.get(), dispatcherProvider.get());
  }

  public static VendModuleFactory create(Provider<Context> contextProvider,
      Provider<SessionContext> dispatcherProvider) {
    return new VendModuleFactory(contextProvider, dispatcherProvider);
  }

  public static UpdateRequest provideVendModule(Context context, SessionContext dispatcher) {
    return Preconditions.checkNotNullFromProvides(ScreenFlowFactory.INSTANCE.createScreenFlow(context, dispatcher));
  }
}
