/*
 * Bundles the IO and main coroutine contexts, with defaults that callers can replace.
 */
package ik.emerge.velsario.helper

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

class DispatcherProvider(
    val io: CoroutineContext = Dispatchers.IO,
    val main: CoroutineContext = Dispatchers.Main
)
