/*
 * Supplies DefaultNetworkRepository objects to a Dagger graph. get() fetches a Context from the
 * provider and calls newInstance, which builds a fresh repository on each call.
 */
package com.velsario.iksdk.android.common.network.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultNetworkRepository_Factory implements Factory<DefaultNetworkRepository> {
  /**
   * The Context is looked up on each get(), not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  public DefaultNetworkRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultNetworkRepository get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultNetworkRepository_Factory create(Provider<Context> contextProvider) {
    return new DefaultNetworkRepository_Factory(contextProvider);
  }

  public static DefaultNetworkRepository newInstance(Context context) {
    return new DefaultNetworkRepository(context);
  }
}
