/*
 * Creates DefaultBinListPreferences from an Android Context. get() takes a Context from the
 * provider on each call and passes it to the constructor through newInstance.
 */
package ik.emerge.velsario.binlist;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultBinListPreferences_Factory implements Factory<DefaultBinListPreferences> {
  /**
   * Queried on every get(), so each instance receives whatever Context the binding supplies at
   * that time.
   */
  private final Provider<Context> contextProvider;

  public DefaultBinListPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultBinListPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultBinListPreferences_Factory create(Provider<Context> contextProvider) {
    return new DefaultBinListPreferences_Factory(contextProvider);
  }

  public static DefaultBinListPreferences newInstance(Context context) {
    return new DefaultBinListPreferences(context);
  }
}
