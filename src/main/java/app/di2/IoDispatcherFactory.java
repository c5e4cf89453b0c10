/*
 * Exposes the coroutine IO dispatcher as a CoroutineDispatcher binding via
 * CoroutineDispatchersModule; it needs no inputs, so create() returns one shared factory instance.
 */
package app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlinx.coroutines.CoroutineDispatcher;

public final class IoDispatcherFactory implements Factory<CoroutineDispatcher> {
    @Override
    public CoroutineDispatcher get() {
        return provideIoDispatcher();
    }

    public static IoDispatcherFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static CoroutineDispatcher provideIoDispatcher() {
        return Preconditions.checkNotNullFromProvides(CoroutineDispatchersModule.INSTANCE.ioDispatcher());
    }

    /**
     * INSTANCE is built lazily on first use of the holder, and JVM class initialization makes that
     * thread-safe.
     */
    public static final class SingletonHolder {
        public static final IoDispatcherFactory INSTANCE = new IoDispatcherFactory();
    }
}
