/*
 * Exposes the coroutine Default dispatcher as a CoroutineDispatcher binding through
 * CoroutineDispatchersModule; it needs no inputs, so create() always returns the one shared
 * factory.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class DefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        return provideDefaultDispatcher();
    }

    public static DefaultDispatcherFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideDefaultDispatcher() {
        // Throws NullPointerException if the module ever returns null.
        return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.defaultDispatcher());
    }

    public static final class SingletonHolder {
        public static final DefaultDispatcherFactory INSTANCE = new DefaultDispatcherFactory();
    }
}
