package app.di2;

import android.content.Context;

import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import inject.Provider2;

/**
 * Each get() resolves the Context first, then calls AppModule.provideWorkManager. A null
 * WorkManager throws NullPointerException instead of reaching the caller.
 */
public final class WorkManagerFactory implements Factory<WorkManager> {
    public final Provider2<Context> contextProvider;

    public WorkManagerFactory(Provider2<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManager get() {
        return provideWorkManager(contextProvider.get());
    }

    public static WorkManagerFactory create(Provider2<Context> contextProvider) {
        return new WorkManagerFactory(contextProvider);
    }

    public static WorkManager provideWorkManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkManager(context));
    }
}
