/*
 * Supplies the PrepaidDAO by taking a VendDatabase from its provider and asking the
 * VendDatabaseModule singleton for the DAO. get() delegates to the static providesPrepaidTable,
 * which throws if the module returns null. create() wraps the database provider.
 */
package ik.emerge.velsario.vend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.vend.io.VendDatabase;
import ik.emerge.velsario.vend.modules.airtimedata.data.database.PrepaidDAO;

import javax.inject.Provider;

public final class VendDatabaseModule_ProvidesPrepaidTableFactory implements Factory<PrepaidDAO> {
  private final Provider<VendDatabase> databaseProvider;

  public VendDatabaseModule_ProvidesPrepaidTableFactory(Provider<VendDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PrepaidDAO get() {
    // The database provider is queried on each call, so the scope of that provider decides reuse.
    return providesPrepaidTable(databaseProvider.get());
  }

  public static VendDatabaseModule_ProvidesPrepaidTableFactory create(
      Provider<VendDatabase> databaseProvider) {
    return new VendDatabaseModule_ProvidesPrepaidTableFactory(databaseProvider);
  }

  public static PrepaidDAO providesPrepaidTable(VendDatabase database) {
    return Preconditions.checkNotNullFromProvides(VendDatabaseModule.INSTANCE.providesPrepaidTable(database));
  }
}
