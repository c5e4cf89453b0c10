/*
 * Builds DefaultApnPreferences for Dagger from a Context held behind a provider; each get()
 * constructs a new preferences object.
 */
package com.velsario.iksdk.device.sim.apn.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultApnPreferences_Factory implements Factory<DefaultApnPreferences> {
  private final Provider<Context> contextProvider;

  public DefaultApnPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultApnPreferences get() {
    // The Context is read from its provider only when get() runs, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static DefaultApnPreferences_Factory create(Provider<Context> contextProvider) {
    return new DefaultApnPreferences_Factory(contextProvider);
  }

  /**
   * Lets a caller supply the Context directly instead of through a provider.
   */
  public static DefaultApnPreferences newInstance(Context context) {
    return new DefaultApnPreferences(context);
  }
}
