/*
 * Builds a new IO scope whose supervisor job lets each child fail without cancelling the others.
 */
package com.velsario.iksdk.core.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

fun ioScope(): CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
