@file:JvmName("ViewVisibility")

package ik.emerge.velsario.helper.utils

import android.view.View

/**
 * The show/hide form the transaction details screen uses for its spinner.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}
