/*
 * Bundles an IO and a main coroutine context, defaulting to Dispatchers.IO and Dispatchers.Main,
 * and lets callers pass others in.
 */
package com.belrirex.sdk.ext

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

class EmergeDispatcherProvider(
    val io: CoroutineContext = Dispatchers.IO,
    val main: CoroutineContext = Dispatchers.Main
)
