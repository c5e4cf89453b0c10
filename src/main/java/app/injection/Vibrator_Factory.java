/*
 * Obtains a Vibrator for a Context by calling NfcModule.INSTANCE.provideVibrator, and
 * Preconditions.checkNotNullFromProvides rejects a null result.
 */
package app.injection;

import android.content.Context;
import android.os.Vibrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Vibrator_Factory implements Factory<Vibrator> {
    public final javax.inject.Provider<Context> contextProvider;

    public Vibrator_Factory(javax.inject.Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public Vibrator get() {
        // The context is read from the provider on every get call, and no Vibrator is cached
        // between calls.
        return provideVibrator(contextProvider.get());
    }

    public static Vibrator_Factory create(javax.inject.Provider<Context> contextProvider) {
        // Each call wraps the given provider in a separate, new factory.
        return new Vibrator_Factory(contextProvider);
    }

    /**
     * Static, so callers with a Context in hand can skip the provider. The result passes through
     * Preconditions.checkNotNullFromProvides.
     */
    public static Vibrator provideVibrator(Context context) {
        return Preconditions.checkNotNullFromProvides(NfcModule.INSTANCE.provideVibrator(context));
    }
}
