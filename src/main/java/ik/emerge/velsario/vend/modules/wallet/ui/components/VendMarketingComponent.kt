package ik.emerge.velsario.vend.modules.wallet.ui.components

import androidx.lifecycle.LifecycleOwner
import com.velsario.components.utils.fadeTo
import app.binding.VendMarketingBinding
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

/**
 * A component that represents the Vend marketing banner.
 */
class VendMarketingComponent(
        lifecycleOwner: LifecycleOwner,
        private val binding: VendMarketingBinding,
        private val onAction: () -> Unit
) : LifecycleComponent<Any?>(lifecycleOwner) {

    /**
     * The whole banner is the tap target, and every tap runs onAction without checking any state.
     */
    init {
        binding.bannerLayout.setOnClickListener {
            onAction()
        }
    }

    /**
     * Observe the component state.
     * The banner fades in or out as the visibility flow emits.
     */
    override fun collectState(visibilityFlow: Flow<Boolean>, dataFlow: Flow<*>) {
        // Only visibility is observed here; dataFlow is never collected.
        visibilityFlow.collectIn(lifecycleOwner) { isShowBannerValue ->
            binding.bannerLayout.fadeTo(isShowBannerValue)
        }
    }
}
