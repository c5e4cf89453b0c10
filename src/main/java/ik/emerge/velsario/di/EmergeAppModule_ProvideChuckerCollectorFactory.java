/*
 * Supplies a Chucker interceptor built from a Context by the module's provideChuckerCollector.
 * get() reads the Context from its provider only when it is called and passes it on.
 */
package ik.emerge.velsario.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EmergeAppModule_ProvideChuckerCollectorFactory implements Factory<ChuckerInterceptor> {
  private final Provider<Context> contextProvider;

  public EmergeAppModule_ProvideChuckerCollectorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Nothing is cached here, so every call runs the module method again.
    return provideChuckerCollector(contextProvider.get());
  }

  public static EmergeAppModule_ProvideChuckerCollectorFactory create(
      Provider<Context> contextProvider) {
    return new EmergeAppModule_ProvideChuckerCollectorFactory(contextProvider);
  }

  public static ChuckerInterceptor provideChuckerCollector(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so no
    // caller ever receives null.
    return Preconditions.checkNotNullFromProvides(EmergeAppModule.INSTANCE.provideChuckerCollector(context));
  }
}
