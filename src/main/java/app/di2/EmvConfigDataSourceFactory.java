/*
 * Supplies EMVConfigDataSource by passing an Android Context to
 * RepositoryModule.provideEmvConfigDataSource and rejecting a null result.
 */
package app.di2;

import android.content.Context;

import com.velsario.iksdk.core.storage.EMVConfigDataSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EmvConfigDataSourceFactory implements Factory<EMVConfigDataSource> {
    public final Provider<Context> contextProvider;

    public EmvConfigDataSourceFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public EMVConfigDataSource get() {
        // The Context is resolved on each call; this class caches nothing about the data source.
        return provideEmvConfigDataSource(contextProvider.get());
    }

    public static EmvConfigDataSourceFactory create(Provider<Context> contextProvider) {
        // Returns a fresh factory per call; two factories built from one provider share that
        // provider.
        return new EmvConfigDataSourceFactory(contextProvider);
    }

    public static EMVConfigDataSource provideEmvConfigDataSource(Context context) {
        return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideEmvConfigDataSource(context));
    }
}
