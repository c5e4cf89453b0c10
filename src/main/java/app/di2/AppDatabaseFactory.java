/*
 * Supplies AppDatabase by giving an Android Context to DatabaseModule.provideAppDatabase and
 * rejecting a null result.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import ik.emerge.velsario.database.AppDatabase;
import javax.inject.Provider;

public final class AppDatabaseFactory implements Factory<AppDatabase> {
    public final Provider<Context> contextProvider;

    public AppDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public AppDatabase get() {
        // Nothing is cached here, so each call reaches the module; a single shared database
        // depends on scoping outside this class.
        return provideAppDatabase(contextProvider.get());
    }

    public static AppDatabaseFactory create(Provider<Context> contextProvider) {
        return new AppDatabaseFactory(contextProvider);
    }

    public static AppDatabase provideAppDatabase(Context context) {
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
    }
}
