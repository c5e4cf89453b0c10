/*
 * Supplies the WalletDAO by taking a VendDatabase from its provider and asking the
 * VendDatabaseModule singleton for the DAO. get() delegates to the static providesWalletTable,
 * which throws if the module returns null. create() wraps the database provider.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.io.VendDatabase;
import ik.emerge.velsario.vend.modules.wallet.data.database.WalletDAO;

import javax.inject.Provider;

public final class VendDatabaseModule_ProvidesWalletTableFactory implements Factory<WalletDAO> {
  private final Provider<VendDatabase> databaseProvider;

  public VendDatabaseModule_ProvidesWalletTableFactory(Provider<VendDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public WalletDAO get() {
    // The database provider is asked on each call, so reuse of one database depends on its scope.
    return providesWalletTable(databaseProvider.get());
  }

  public static VendDatabaseModule_ProvidesWalletTableFactory create(
      Provider<VendDatabase> databaseProvider) {
    return new VendDatabaseModule_ProvidesWalletTableFactory(databaseProvider);
  }

  public static WalletDAO providesWalletTable(VendDatabase database) {
    return Preconditions.checkNotNullFromProvides(VendDatabaseModule.INSTANCE.providesWalletTable(database));
  }
}
