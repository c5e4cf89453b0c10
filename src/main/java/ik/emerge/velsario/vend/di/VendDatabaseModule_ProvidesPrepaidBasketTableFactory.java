/*
 * Supplies the PrepaidBasketDAO by taking a VendDatabase from its provider and asking the
 * VendDatabaseModule singleton for the DAO. get() delegates to the static
 * providesPrepaidBasketTable, which throws if the module returns null. create() builds the factory
 * around the database provider.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.io.VendDatabase;
import ik.emerge.velsario.vend.modules.basket.data.database.PrepaidBasketDAO;

import javax.inject.Provider;

public final class VendDatabaseModule_ProvidesPrepaidBasketTableFactory implements Factory<PrepaidBasketDAO> {
  private final Provider<VendDatabase> databaseProvider;

  public VendDatabaseModule_ProvidesPrepaidBasketTableFactory(
      Provider<VendDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PrepaidBasketDAO get() {
    // A database is requested on every call; whether it is the same one each time depends on the
    // provider's scope.
    return providesPrepaidBasketTable(databaseProvider.get());
  }

  public static VendDatabaseModule_ProvidesPrepaidBasketTableFactory create(
      Provider<VendDatabase> databaseProvider) {
    return new VendDatabaseModule_ProvidesPrepaidBasketTableFactory(databaseProvider);
  }

  public static PrepaidBasketDAO providesPrepaidBasketTable(VendDatabase database) {
    return Preconditions.checkNotNullFromProvides(VendDatabaseModule.INSTANCE.providesPrepaidBasketTable(database));
  }
}
