/*
 * Supplies an ItemDao by resolving the VendDatabase and calling
 * VendDataModule.INSTANCE.provideOfferingsDao, then rejecting null.
 */
package app.inject.vend;

import app.payment.ItemDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.io.VendDatabase;
import javax.inject.Provider;

public final class PrepaidDatabaseFactory implements Factory<ItemDao> {
  public final Provider<VendDatabase> databaseProvider;

  public PrepaidDatabaseFactory(Provider<VendDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ItemDao get() {
    // The database is resolved on every call before the dao is requested from it.
    return providePrepaidDatabase(databaseProvider.get());
  }

  public static PrepaidDatabaseFactory create(Provider<VendDatabase> databaseProvider) {
    return new PrepaidDatabaseFactory(databaseProvider);
  }

  public static ItemDao providePrepaidDatabase(VendDatabase database) {
    // A null dao from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(VendDataModule.INSTANCE.provideOfferingsDao(database));
  }
}
