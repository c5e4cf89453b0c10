package app.connector

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.a1_2

/**
 * Either context can be overridden; otherwise both come from a1_2.
 */
class ContextPair(
    val primaryContext: CoroutineContext = a1_2.c(),
    val secondaryContext: CoroutineContext = a1_2.e()
)
