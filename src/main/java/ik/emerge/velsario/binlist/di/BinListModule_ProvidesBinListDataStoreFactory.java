/*
 * Supplies the MerchantServerBinListDataStore by delegating to
 * BinListModule.INSTANCE.providesBinListDataStore. get() fetches a Context and a
 * DispatcherProvider from the stored providers, in that order, and passes them to the static
 * method, which rejects a null result.
 */
package ik.emerge.velsario.binlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.binlist.data.MerchantServerBinListDataStore;
import ik.emerge.velsario.helper.DispatcherProvider;

import javax.inject.Provider;

public final class BinListModule_ProvidesBinListDataStoreFactory implements Factory<MerchantServerBinListDataStore> {
  private final Provider<Context> contextProvider;

  /**
   * This field is a Provider<DispatcherProvider>; get() unwraps it once to obtain the
   * DispatcherProvider argument.
   */
  private final Provider<DispatcherProvider> dispatcherProvider;

  public BinListModule_ProvidesBinListDataStoreFactory(Provider<Context> contextProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public MerchantServerBinListDataStore get() {
    return providesBinListDataStore(contextProvider.get(), dispatcherProvider.get());
  }

  public static BinListModule_ProvidesBinListDataStoreFactory create(
      Provider<Context> contextProvider, Provider<DispatcherProvider> dispatcherProvider) {
    return new BinListModule_ProvidesBinListDataStoreFactory(contextProvider, dispatcherProvider);
  }

  public static MerchantServerBinListDataStore providesBinListDataStore(Context context,
      DispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // this method never returns null.
    return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.providesBinListDataStore(context, dispatcherProvider));
  }
}
