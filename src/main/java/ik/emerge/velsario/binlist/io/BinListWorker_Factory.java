/*
 * Builds BinListWorker objects by combining two values known only when the work runs, the Context
 * and WorkerParameters, with a BinListDataSource, BinListPreferences and DispatcherProvider taken
 * from providers. get resolves all three providers on every call, so whether workers share those
 * objects depends on how the providers are scoped. newInstance only constructs, and callers that
 * already hold the dependencies can use it directly.
 */
package ik.emerge.velsario.binlist.io;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.velsario.iksdk.core.io.binlist.BinListDataSource;

import ik.emerge.velsario.binlist.BinListPreferences;
import ik.emerge.velsario.helper.DispatcherProvider;

import javax.inject.Provider;

public final class BinListWorker_Factory {
  private final Provider<BinListDataSource> binListDataSourceProvider;

  private final Provider<BinListPreferences> prefsProvider;

  private final Provider<DispatcherProvider> dispatcherProvider;

  public BinListWorker_Factory(Provider<BinListDataSource> binListDataSourceProvider,
      Provider<BinListPreferences> prefsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    this.binListDataSourceProvider = binListDataSourceProvider;
    this.prefsProvider = prefsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * This class does not implement Factory because a worker needs two arguments that no provider
   * supplies; the assisted factory calls this method instead.
   */
  public BinListWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, binListDataSourceProvider.get(), prefsProvider.get(), dispatcherProvider.get());
  }

  public static BinListWorker_Factory create(Provider<BinListDataSource> binListDataSourceProvider,
      Provider<BinListPreferences> prefsProvider,
      Provider<DispatcherProvider> dispatcherProvider) {
    return new BinListWorker_Factory(binListDataSourceProvider, prefsProvider, dispatcherProvider);
  }

  public static BinListWorker newInstance(Context appContext, WorkerParameters workerParams,
      BinListDataSource binListDataSource, BinListPreferences prefs,
      DispatcherProvider dispatcherProvider) {
    // Arguments follow the BinListWorker constructor order: context, parameters, data source,
    // preferences, dispatcher provider.
    return new BinListWorker(appContext, workerParams, binListDataSource, prefs, dispatcherProvider);
  }
}
