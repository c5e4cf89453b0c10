/*
 * Dagger factory that creates a Retrofit instance from an Android Context through
 * NetworkModule.createRetrofit, asking the context provider on each get() call and throwing if the
 * result is null.
 */
package app.di;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
    public final Provider<Context> contextProvider;

    public RetrofitFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static RetrofitFactory create(Provider<Context> contextProvider) {
        return new RetrofitFactory(contextProvider);
    }

    public static Retrofit provideRetrofit(Context context) {
        return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.createRetrofit(context));
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(contextProvider.get());
    }
}
