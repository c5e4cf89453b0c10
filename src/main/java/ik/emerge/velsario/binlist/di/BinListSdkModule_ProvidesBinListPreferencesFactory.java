/*
 * Supplies BinListPreferences built from an Android Context. get reads the Context provider and
 * passes the result to BinListSdkModule's INSTANCE, while create only stores the provider for
 * later use.
 */
package ik.emerge.velsario.binlist.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.binlist.BinListPreferences;

import javax.inject.Provider;

public final class BinListSdkModule_ProvidesBinListPreferencesFactory implements Factory<BinListPreferences> {
  private final Provider<Context> contextProvider;

  public BinListSdkModule_ProvidesBinListPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BinListPreferences get() {
    return providesBinListPreferences(contextProvider.get());
  }

  public static BinListSdkModule_ProvidesBinListPreferencesFactory create(
      Provider<Context> contextProvider) {
    return new BinListSdkModule_ProvidesBinListPreferencesFactory(contextProvider);
  }

  public static BinListPreferences providesBinListPreferences(Context context) {
    // A null from the module becomes a NullPointerException here, so the injected preferences
    // object is never null.
    return Preconditions.checkNotNullFromProvides(BinListSdkModule.INSTANCE.providesBinListPreferences(context));
  }
}
