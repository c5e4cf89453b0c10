@file:JvmName("FlowCollect")

package ik.emerge.velsario.helper.utils

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * The call form the screens use, collectIn(flow, owner) { }, for the receiver form in Extensions.kt.
 */
fun <T> collectIn(flow: Flow<T>, owner: LifecycleOwner, block: suspend (T) -> Unit): Job =
    flow.collectIn(owner, block = block)
