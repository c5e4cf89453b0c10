/*
 * Supplies the VendDatabase by passing the application Context from its provider to the
 * VendDatabaseModule singleton. get() delegates to the static providesVendDatabase. create() wraps
 * the context provider.
 */
package ik.emerge.velsario.vend.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.io.VendDatabase;

import javax.inject.Provider;

public final class VendDatabaseModule_ProvidesVendDatabaseFactory implements Factory<VendDatabase> {
  private final Provider<Context> appContextProvider;

  public VendDatabaseModule_ProvidesVendDatabaseFactory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public VendDatabase get() {
    // A fresh call to the module happens on each get(); unless the binding is scoped, each call
    // can yield another database object.
    return providesVendDatabase(appContextProvider.get());
  }

  public static VendDatabaseModule_ProvidesVendDatabaseFactory create(
      Provider<Context> appContextProvider) {
    return new VendDatabaseModule_ProvidesVendDatabaseFactory(appContextProvider);
  }

  /**
   * Throws rather than return null if the module yields no database.
   */
  public static VendDatabase providesVendDatabase(Context appContext) {
    return Preconditions.checkNotNullFromProvides(VendDatabaseModule.INSTANCE.providesVendDatabase(appContext));
  }
}
