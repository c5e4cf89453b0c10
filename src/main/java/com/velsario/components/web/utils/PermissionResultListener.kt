/*
 * A single-method callback that reports whether a requested permission was granted, usable as a
 * lambda.
 */
package com.velsario.components.web.utils

fun interface PermissionResultListener {
    fun onPermissionResult(granted: Boolean)
}
