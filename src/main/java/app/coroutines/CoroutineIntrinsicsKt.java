/*
 * Static helpers: one returns Kotlin's COROUTINE_SUSPENDED marker object, and the other does
 * nothing.
 */
package app.coroutines;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineIntrinsicsKt {

    public static Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public static void ignore() {
    }
}
