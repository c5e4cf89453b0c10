/*
 * Hands out the global kotlinx.coroutines dispatchers through one shared module instance, which
 * the dispatcher factories call.
 */
package app.di2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchersModule {
    public static final CoroutineDispatchersModule INSTANCE = new CoroutineDispatchersModule();

    public final CoroutineDispatcher mainDispatcher() {
        return Dispatchers.getMain();
    }

    public final CoroutineDispatcher ioDispatcher() {
        // In kotlinx.coroutines, IO and Default share a thread pool, so switching between them can
        // avoid a thread hop.
        return Dispatchers.getIO();
    }

    public final CoroutineDispatcher defaultDispatcher() {
        return Dispatchers.getDefault();
    }
}
