/*
 * Builds the SendPayLinkRepository when it is requested: get() resolves its three inputs and
 * forwards them to RepositoryModule.provideSendPayLinkRepository. The factory keeps no repository
 * between calls.
 */
package app.di2;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import ik.emerge.velsario.payments.modules.sendpaylink.SendPayLinkRepository;

/**
 * Supplies a SendPayLinkRepository from a Context, a CoroutineScope and a CoroutineDispatcher,
 * each taken from its own provider.
 */
public final class SendPayLinkModuleFactory implements dagger.internal.Factory<SendPayLinkRepository> {
  public final Provider<Context> contextProvider;

  public final Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider;

  public final Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider;

  public SendPayLinkModuleFactory(Provider<Context> contextProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider) {
    // No provider is checked for null, so a null one surfaces only as a NullPointerException from
    // get().
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SendPayLinkRepository get() {
    // The Context is resolved first, then the scope, then the dispatcher. An exception from one
    // provider stops the providers after it from running.
    return provideSendPayLinkUseCase(contextProvider.get(), coroutineScopeProvider.get(), dispatcherProvider.get());
  }

  public static SendPayLinkModuleFactory create(Provider<Context> contextProvider,
      Provider<kotlinx.coroutines.CoroutineScope> coroutineScopeProvider,
      Provider<kotlinx.coroutines.CoroutineDispatcher> dispatcherProvider) {
    return new SendPayLinkModuleFactory(contextProvider, coroutineScopeProvider, dispatcherProvider);
  }

  public static SendPayLinkRepository provideSendPayLinkUseCase(Context context,
      kotlinx.coroutines.CoroutineScope coroutineScope, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
    // Static, so it can be called with ready values and no factory instance. A null repository
    // from RepositoryModule becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSendPayLinkRepository(context, coroutineScope, dispatcher));
  }
}
