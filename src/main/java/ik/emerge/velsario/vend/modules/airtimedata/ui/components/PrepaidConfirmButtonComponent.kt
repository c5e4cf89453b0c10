/*
 * Wires a done button to onConfirm when it is clicked, fades its root view in or out from a
 * visibility flow, and enables the button from a count flow. Both flows are collected against the
 * lifecycle owner given at construction.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.components

import androidx.lifecycle.LifecycleOwner

import app.binding.VendPrepaidConfirmButtonComponentBinding

import com.velsario.components.utils.fadeTo

import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn

import kotlinx.coroutines.flow.Flow

internal class PrepaidConfirmButtonComponent(
    owner: LifecycleOwner,
    private val binding: VendPrepaidConfirmButtonComponentBinding,
    private val onConfirm: () -> Unit
) : LifecycleComponent<Int>(owner) {

    init {
        // The listener is set once at construction, so clicks reach onConfirm even before
        // collectState starts collecting.
        binding.doneButton.setOnClickListener { onConfirm() }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun collectState(visibilityFlow: Flow<Boolean>, countFlow: Flow<Int>) {
        visibilityFlow.collectIn(lifecycleOwner) { show -> binding.root.fadeTo(show) }
        // Enabled for any count up to and including 5: a count of 5 enables it, 6 disables it.
        countFlow.collectIn(lifecycleOwner) { count -> binding.doneButton.isEnabled = count <= 5 }
    }
}
