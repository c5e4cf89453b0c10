/*
 * Constructs a TapOnPhoneRepository from a Context, a CoroutineScope, a BinListSdkRepository and a
 * CrashlyticsLogger. The four providers are captured at construction. Each get() call pulls a
 * value from every one of them and passes all four to
 * RepositoryModule.INSTANCE.providesTapOnPhoneRepository. The static helper of the same name lets
 * callers skip the providers and supply ready values, with the same non-null guarantee on the
 * result.
 */
package ik.emerge.velsario.mvi.cleanarch.di;

import android.content.Context;

import com.velsario.iksdk.core.io.binlist.BinListSdkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository;
import ik.emerge.velsario.servicescommon.crashlytics.CrashlyticsLogger;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class RepositoryModule_ProvidesTapOnPhoneRepositoryFactory implements Factory<TapOnPhoneRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<BinListSdkRepository> binListRepositoryProvider;

  private final Provider<CrashlyticsLogger> crashLoggerProvider;

  public RepositoryModule_ProvidesTapOnPhoneRepositoryFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<BinListSdkRepository> binListRepositoryProvider,
      Provider<CrashlyticsLogger> crashLoggerProvider) {
    this.contextProvider = contextProvider;
    this.scopeProvider = scopeProvider;
    this.binListRepositoryProvider = binListRepositoryProvider;
    this.crashLoggerProvider = crashLoggerProvider;
  }

  @Override
  public TapOnPhoneRepository get() {
    // Provider order is context, scope, binListRepository, crashLogger. A provider that throws
    // stops the chain before the later ones run, and nothing is cached between calls.
    return providesTapOnPhoneRepository(contextProvider.get(), scopeProvider.get(), binListRepositoryProvider.get(), crashLoggerProvider.get());
  }

  public static RepositoryModule_ProvidesTapOnPhoneRepositoryFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> scopeProvider,
      Provider<BinListSdkRepository> binListRepositoryProvider,
      Provider<CrashlyticsLogger> crashLoggerProvider) {
    return new RepositoryModule_ProvidesTapOnPhoneRepositoryFactory(contextProvider, scopeProvider, binListRepositoryProvider, crashLoggerProvider);
  }

  public static TapOnPhoneRepository providesTapOnPhoneRepository(Context context,
      CoroutineScope scope, BinListSdkRepository binListRepository, CrashlyticsLogger crashLogger) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providesTapOnPhoneRepository(context, scope, binListRepository, crashLogger));
  }
}
