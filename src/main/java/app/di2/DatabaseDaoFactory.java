/*
 * Supplies TransactionDao by fetching an AppDatabase and passing it to
 * DatabaseModule.provideAppDao, rejecting null.
 */
package app.di2;

import app.transaction.dao.TransactionDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.database.AppDatabase;
import javax.inject.Provider;

public final class DatabaseDaoFactory implements Factory<TransactionDao> {
    public final Provider<AppDatabase> databaseProvider;

    public DatabaseDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public TransactionDao get() {
        // The DAO comes from whatever AppDatabase the provider returns at call time, so it follows
        // that database's reuse.
        return provideDatabaseDao(databaseProvider.get());
    }

    public static DatabaseDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DatabaseDaoFactory(databaseProvider);
    }

    /**
     * Static, so a DAO can be built directly from a database without a factory.
     */
    public static TransactionDao provideDatabaseDao(AppDatabase database) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDao(database));
    }
}
