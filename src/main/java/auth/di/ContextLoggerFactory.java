package auth.di;

import android.content.Context;

import app.storage4.FileStore;

import com.velsario.iksdk.core.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import inject.Provider2;

/**
 * Dagger factory that yields a FileStore from a Context and a Logger, delegating to
 * AuthModule.instance.
 */
public final class ContextLoggerFactory implements Factory<FileStore> {
    public final Provider2<Context> contextProvider;
    public final Provider2<Logger> loggerProvider;

    public ContextLoggerFactory(Provider2<Context> contextProvider, Provider2<Logger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.loggerProvider = loggerProvider;
    }

    public static ContextLoggerFactory create(Provider2<Context> contextProvider, Provider2<Logger> loggerProvider) {
        return new ContextLoggerFactory(contextProvider, loggerProvider);
    }

    /**
     * The static form builds the value without a factory instance; each call asks the module
     * again.
     */
    public static FileStore provide(Context context, Logger logger) {
        return Preconditions.f(AuthModule.instance.provideFileStore(context, logger));
    }

    @Override
    public FileStore get() {
        // Both providers are resolved on every get(), so this factory caches nothing.
        return provide(this.contextProvider.get(), this.loggerProvider.get());
    }
}
