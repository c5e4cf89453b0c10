/*
 * Supplies a BasketItemDao by resolving the VendDatabase and asking
 * VendDataModule.INSTANCE.provideBasketDao for the dao, rejecting null.
 */
package app.inject.vend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.vend.io.VendDatabase;
import ik.emerge.velsario.vend.modules.basket.data.database.BasketItemDao;
import javax.inject.Provider;

public final class BasketDatabaseFactory implements Factory<BasketItemDao> {
  public final Provider<VendDatabase> databaseProvider;

  public BasketDatabaseFactory(Provider<VendDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BasketItemDao get() {
    // Each call resolves the database from databaseProvider before the dao is requested, so the
    // database must be obtainable whenever a dao is injected.
    return provideBasketDatabase(databaseProvider.get());
  }

  public static BasketDatabaseFactory create(Provider<VendDatabase> databaseProvider) {
    return new BasketDatabaseFactory(databaseProvider);
  }

  public static BasketItemDao provideBasketDatabase(VendDatabase database) {
    // A null from provideBasketDao becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(VendDataModule.INSTANCE.provideBasketDao(database));
  }
}
