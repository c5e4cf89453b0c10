/*
 * Routes a click to one of two actions chosen by a kind code fixed at construction: kind 0 passes
 * the clicked view, the stored helper and the position to
 * PinEntryStaticActivity.onPinDigitPressed, and any other kind invokes a stored callback and then
 * asks a PrepaidMenuItemAdapter to redraw the item at the stored position.
 */
package com.velsario.iksdk.pinentry.ui

import android.view.View
import kotlin.jvm.functions.Function0 as BooleanAction
import com.velsario.iksdk.pinentry.helpers.PinEntryHelper
import ik.emerge.velsario.vend.modules.airtimedata.ui.adapters.PrepaidMenuItemAdapter

// One click listener shared by two views; kind selects which action runs.
internal class PinEntryClickListener : View.OnClickListener {
    private val kind: Int
    private val target: Any
    private val argument: Any
    private val position: Int
    /**
     * target and argument are untyped, so their runtime types must match kind, or onClick throws
     * ClassCastException.
     */
    constructor(target: Any, argument: Any, position: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.position = position
    }

    @Override
    override fun onClick(v: View) {
        when (kind) {
            0 -> PinEntryStaticActivity.onPinDigitPressed(target as PinEntryStaticActivity, argument as PinEntryHelper, position, v)
            else -> {
                val onClickCallback = target as BooleanAction<*>
                val adapter = argument as PrepaidMenuItemAdapter
                var index = PrepaidMenuItemAdapter.ItemViewHolder.VIEW_TYPE
                // The callback runs before the redraw, so the rebound item sees whatever state the
                // callback changed.
                onClickCallback.invoke()
                adapter.notifyItemChanged(position)
            }
        }
    }
}
