package app.binlist;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.binlist.BinStorage;
import inject.Provider2;

/**
 * Turns a WorkManager into the BinStorage that BinListRepositoryFactory takes as its first
 * argument.
 */
public final class BinListWorkSchedulerFactory implements Factory<BinStorage> {
    public final Provider2<WorkManager> workManagerProvider;

    public BinListWorkSchedulerFactory(Provider2<WorkManager> workManagerProvider) {
        this.workManagerProvider = workManagerProvider;
    }

    public static BinListWorkSchedulerFactory create(Provider2<WorkManager> workManagerProvider) {
        return new BinListWorkSchedulerFactory(workManagerProvider);
    }

    public static BinStorage provideBinListWorkScheduler(WorkManager workManager) {
        return Preconditions.f(BinListModule.INSTANCE.provideBinListScheduler(workManager));
    }

    @Override
    public BinStorage get() {
        return provideBinListWorkScheduler(workManagerProvider.get());
    }
}
