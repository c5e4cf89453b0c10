/*
 * Dagger factory that builds a SessionDataSource from secure storage, an Android Context and
 * EmergeSettings by delegating to AuthModule.INSTANCE.createSessionDataSource. get pulls one value
 * from each provider in the order storage, context, settings and hands them to the static provide
 * method, which generated code may also call directly with existing arguments.
 */
package auth.di;

import android.content.Context;

import com.belrirex.sdk.config.EmergeSettings;
import com.velsario.iksdk.core.auth2.SessionDataSource;
import com.velsario.iksdk.core.storage.SecureStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionDataSourceFactory implements Factory<SessionDataSource> {
    public final Provider<SecureStorage> storageProvider;
    public final Provider<Context> contextProvider;
    public final Provider<EmergeSettings> settingsProvider;

    public SessionDataSourceFactory(Provider<SecureStorage> storageProvider, Provider<Context> contextProvider,
            Provider<EmergeSettings> settingsProvider) {
        this.storageProvider = storageProvider;
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
    }

    public static SessionDataSourceFactory create(Provider<SecureStorage> storageProvider,
            Provider<Context> contextProvider, Provider<EmergeSettings> settingsProvider) {
        return new SessionDataSourceFactory(storageProvider, contextProvider, settingsProvider);
    }

    public static SessionDataSource provide(SecureStorage store, Context context, EmergeSettings settings) {
        // A null return from the module fails here with a NullPointerException rather than
        // reaching the injection site.
        return Preconditions.checkNotNullFromProvides(AuthModule.INSTANCE.createSessionDataSource(store, context, settings));
    }

    @Override
    public SessionDataSource get() {
        // No caching happens here; every call resolves all three providers again, so whether
        // instances are shared depends on the providers.
        return provide(this.storageProvider.get(), this.contextProvider.get(), this.settingsProvider.get());
    }
}
