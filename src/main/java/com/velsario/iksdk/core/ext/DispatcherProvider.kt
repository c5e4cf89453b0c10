/*
 * Bundles the IO and main coroutine contexts, defaulting to the standard dispatchers.
 */
package com.velsario.iksdk.core.ext

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

class DispatcherProvider(
    val io: CoroutineContext = Dispatchers.IO,
    val main: CoroutineContext = Dispatchers.Main,
)
