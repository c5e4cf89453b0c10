package app.connector

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/**
 * Either context can be overridden; otherwise both come from Dispatchers.
 */
class ContextPair(
    val primaryContext: CoroutineContext = Dispatchers.IO,
    val secondaryContext: CoroutineContext = Dispatchers.Default
)
