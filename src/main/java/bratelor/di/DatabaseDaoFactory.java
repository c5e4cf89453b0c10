/*
 * Obtains the BrateLorReportDao from AppDatabase through
 * BrateLorModule.instance.provideBrateLorDao; get resolves the database provider on every call, so
 * the DAO is not cached by this factory.
 */
package bratelor.di;

import bratelor.data.BrateLorReportDao;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.database.AppDatabase;
import javax.inject.Provider;

/**
 * Dagger factory that yields a BrateLorReportDao from AppDatabase via BrateLorModule.instance.
 */
public final class DatabaseDaoFactory implements Factory<BrateLorReportDao> {
    public final Provider<AppDatabase> databaseProvider;

    public DatabaseDaoFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static DatabaseDaoFactory create(Provider<AppDatabase> databaseProvider) {
        return new DatabaseDaoFactory(databaseProvider);
    }

    public static BrateLorReportDao provide(AppDatabase database) {
        // Null from the module raises a NullPointerException at this point instead of producing a
        // null DAO.
        return Preconditions.checkNotNullFromProvides(BrateLorModule.instance.provideBrateLorDao(database));
    }

    @Override
    public BrateLorReportDao get() {
        return provide(this.databaseProvider.get());
    }
}
