/*
 * Supplies a PageDao by resolving the VendDatabase and calling
 * VendDataModule.INSTANCE.provideWalletDao, rejecting a null result.
 */
package app.inject.vend;

import app.pagecache.PageDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.io.VendDatabase;
import javax.inject.Provider;

public final class WalletDatabaseFactory implements Factory<PageDao> {
  public final Provider<VendDatabase> databaseProvider;

  public WalletDatabaseFactory(Provider<VendDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PageDao get() {
    // The database is resolved on every call before the dao is requested from it.
    return provideWalletDatabase(databaseProvider.get());
  }

  public static WalletDatabaseFactory create(Provider<VendDatabase> databaseProvider) {
    return new WalletDatabaseFactory(databaseProvider);
  }

  public static PageDao provideWalletDatabase(VendDatabase database) {
    // A null dao from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VendDataModule.INSTANCE.provideWalletDao(database));
  }
}
