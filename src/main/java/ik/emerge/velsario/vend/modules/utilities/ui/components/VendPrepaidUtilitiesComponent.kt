/*
 * Maps taps on the electricity, gas and water cards to fixed integer codes passed to
 * onUtilitySelected, and fades the root view from a Boolean flow.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.components

import androidx.lifecycle.LifecycleOwner

import app.binding.VendPrepaidUtilitiesBinding

import com.velsario.components.utils.fadeTo

import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn

import kotlinx.coroutines.flow.Flow

class VendPrepaidUtilitiesComponent(
    owner: LifecycleOwner,
    private val binding: VendPrepaidUtilitiesBinding,
    val onUtilitySelected: (Int) -> Unit,
) : LifecycleComponent<Boolean>(owner) {

    init {

        // The codes 101, 102 and 103 are the only values this component passes to
        // onUtilitySelected.
        binding.electricityCard.setCardViewOnClickListener {
            onUtilitySelected(101)
        }

        binding.gasCard.setCardViewOnClickListener {
            onUtilitySelected(102)
        }

        binding.waterCard.setCardViewOnClickListener {
            onUtilitySelected(103)
        }
    }

    override fun collectState(
        flow: Flow<Boolean>,
        otherFlow: Flow<Boolean>,
    ) {
        // Each collected value is forwarded to fadeTo on the whole root, so all three cards are
        // shown or hidden together.
        flow.collectIn(lifecycleOwner) { isLoading ->
            binding.root.fadeTo(isLoading)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }
}
