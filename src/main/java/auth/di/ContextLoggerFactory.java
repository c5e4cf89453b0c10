/*
 * Dagger factory that supplies a FileStore, not a logger, by passing a Context and a Logger from
 * its two providers to AuthModule.INSTANCE.createAuthStorage. The static provide method does the
 * construction so generated code can call it with ready-made arguments, while get resolves both
 * providers first.
 */
package auth.di;

import android.content.Context;

import app.storage4.FileStore;

import com.velsario.iksdk.core.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextLoggerFactory implements Factory<FileStore> {
    public final Provider<Context> contextProvider;
    public final Provider<Logger> loggerProvider;

    public ContextLoggerFactory(Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ContextLoggerFactory create(Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
        return new ContextLoggerFactory(contextProvider, loggerProvider);
    }

    public static FileStore provide(Context context, Logger logger) {
        // checkNotNullFromProvides turns a null result from the module into an immediate
        // NullPointerException instead of injecting null.
        return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.createAuthStorage(context, logger));
    }

    @Override
    public FileStore get() {
        return provide(this.contextProvider.get(), this.loggerProvider.get());
    }
}
