/*
 * Produces NotificationRepository from a TransactionDao via
 * RepositoryModule.provideFeatureRepository and checks the result for null.
 */
package app.di2;

import app.transaction.dao.TransactionDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import items.NotificationRepository;

public final class HistoryFactory implements Factory<NotificationRepository> {
    public final Provider<TransactionDao> databaseProvider;

    public HistoryFactory(Provider<TransactionDao> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public NotificationRepository get() {
        // The DAO is requested at each call, so each repository is built over whatever DAO the
        // provider hands back.
        return provideHistory(databaseProvider.get());
    }

    public static HistoryFactory create(Provider<TransactionDao> databaseProvider) {
        return new HistoryFactory(databaseProvider);
    }

    /**
     * A null from the module becomes a NullPointerException here.
     */
    public static NotificationRepository provideHistory(TransactionDao database) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFeatureRepository(database));
    }
}
