/*
 * Supplies a BinStorage from the Android WorkManager through
 * BinListModule.INSTANCE.provideBinListScheduler, resolving WorkManager only when get() is called.
 * BinListRepositoryFactory takes a BinStorage as its first dependency.
 */
package app.binlist;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.binlist.BinStorage;
import javax.inject.Provider;

public final class BinListWorkSchedulerFactory implements Factory<BinStorage> {
    public final Provider<WorkManager> workManagerProvider;

    public BinListWorkSchedulerFactory(Provider<WorkManager> workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    public static BinListWorkSchedulerFactory create(Provider<WorkManager> workManagerProvider) {
        return new BinListWorkSchedulerFactory(workManagerProvider);
    }

    public static BinStorage provideBinListWorkScheduler(WorkManager workManager) {
        // The non-null check throws a NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(BinListModule.INSTANCE.provideBinListScheduler(workManager));
    }

    @Override
    public BinStorage get() {
        // Nothing is cached, so each call resolves WorkManager and goes through the module again.
        return provideBinListWorkScheduler(workManagerProvider.get());
    }
}
