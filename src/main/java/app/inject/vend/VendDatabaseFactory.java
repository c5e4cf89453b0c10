/*
 * Supplies the VendDatabase by passing the Android Context from contextProvider to
 * VendDataModule.INSTANCE.provideVendDatabase. The dao factories in this package take that
 * database as their input.
 */
package app.inject.vend;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.io.VendDatabase;
import javax.inject.Provider;

public final class VendDatabaseFactory implements Factory<VendDatabase> {
  public final Provider<Context> contextProvider;

  public VendDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VendDatabase get() {
    // Each get() makes one Context lookup and one module call, and this class keeps no database
    // instance itself.
    return provideVendDatabase(contextProvider.get());
  }

  public static VendDatabaseFactory create(Provider<Context> contextProvider) {
    return new VendDatabaseFactory(contextProvider);
  }

  public static VendDatabase provideVendDatabase(Context context) {
    // A null database from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VendDataModule.INSTANCE.provideVendDatabase(context));
  }
}
