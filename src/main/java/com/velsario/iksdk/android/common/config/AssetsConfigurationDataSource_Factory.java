/*
 * Supplies AssetsConfigurationDataSource objects to a Dagger graph. Each get() asks the injected
 * provider for a Context at that moment and passes it to newInstance, so every call builds a new
 * data source.
 */
package com.velsario.iksdk.android.common.config;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsConfigurationDataSource_Factory implements Factory<AssetsConfigurationDataSource> {
  /**
   * The Context is not fetched here; it is resolved separately on each get().
   */
  private final Provider<Context> contextProvider;

  public AssetsConfigurationDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AssetsConfigurationDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static AssetsConfigurationDataSource_Factory create(Provider<Context> contextProvider) {
    return new AssetsConfigurationDataSource_Factory(contextProvider);
  }

  public static AssetsConfigurationDataSource newInstance(Context context) {
    return new AssetsConfigurationDataSource(context);
  }
}
