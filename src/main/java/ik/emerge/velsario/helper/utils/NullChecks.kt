@file:JvmName("NullChecks")

package ik.emerge.velsario.helper.utils

/**
 * The call form the screens use, isNull(value) and isNotNull(value), beside the receiver form in
 * Extensions.kt.
 */
fun isNull(value: Any?): Boolean = value == null

fun isNotNull(value: Any?): Boolean = value != null
