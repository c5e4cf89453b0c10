/*
 * Shows a Bluetooth status icon. Every constructor calls construct, which inflates the layout into
 * this frame, finds the icon and starts it in the off state. setupIcon later swaps between the on
 * and off drawables.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import ik.emerge.velsario.R

/**
 * A FrameLayout that inflates its layout into itself, so the icon is attached to this
 * view's hierarchy.
 */
class BlueToothIndicator : FrameLayout {
    private lateinit var indicatorIcon: ImageView
    /**
     * Property initializers run before each secondary constructor body, so this is already set
     * when construct uses it.
     */
    private val indicatorContext: Context = context

    constructor(context: Context) : super(context) {
        construct()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        construct()
    }

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle) {
        construct()
    }

    private fun construct() {
        val inflatedView = inflate(indicatorContext, R.layout.custom_view_bluetooth_indicator, this)
        // The cast throws if the layout has no ImageView with this id.
        indicatorIcon = inflatedView.findViewById(R.id.blueToothIcon) as ImageView
        setupIcon(false)
    }

    fun setupIcon(bluetoothConnected: Boolean) {
        indicatorIcon.setImageResource(if (bluetoothConnected) R.drawable.bluetooth_indicator_blue_on else R.drawable.bluetooth_indicator_blue_off)
    }
}
