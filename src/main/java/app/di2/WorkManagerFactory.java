/*
 * Supplies androidx WorkManager by passing an Android Context to AppModule.provideWorkManager and
 * rejecting a null result.
 */
package app.di2;

import android.content.Context;

import androidx.work.WorkManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WorkManagerFactory implements Factory<WorkManager> {
    public final Provider<Context> contextProvider;

    public WorkManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManager get() {
        // The Context is resolved on each call; the module decides whether the same WorkManager
        // comes back.
        return provideWorkManager(contextProvider.get());
    }

    public static WorkManagerFactory create(Provider<Context> contextProvider) {
        return new WorkManagerFactory(contextProvider);
    }

    public static WorkManager provideWorkManager(Context context) {
        // A null from the module throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkManager(context));
    }
}
