package ik.emerge.velsario.di;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the WorkManager built by AppModule.INSTANCE.providesWorkManager from the injected
 * Context. The Context is resolved on each get, and a null result throws through
 * checkNotNullFromProvides. create wraps the constructor, so each call yields a new factory.
 */
public final class AppModule_ProvidesWorkManagerFactory implements Factory<WorkManager> {
    private final Provider<Context> contextProvider;

    public AppModule_ProvidesWorkManagerFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public WorkManager get() {
        return providesWorkManager(contextProvider.get());
    }

    public static AppModule_ProvidesWorkManagerFactory create(Provider<Context> contextProvider) {
        return new AppModule_ProvidesWorkManagerFactory(contextProvider);
    }

    public static WorkManager providesWorkManager(Context context) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesWorkManager(context));
    }
}
