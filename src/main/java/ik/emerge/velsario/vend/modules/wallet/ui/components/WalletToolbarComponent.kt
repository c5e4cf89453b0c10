package ik.emerge.velsario.vend.modules.wallet.ui.components

import androidx.lifecycle.LifecycleOwner
import com.belrirex.sdk.vend.wallet.data.Wallet
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import app.binding.VendWalletToolbarBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.ext.formatAmount
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

/**
 * A component that represents the wallet information in the toolbar.
 */
class WalletToolbarComponent(
        lifecycleOwner: LifecycleOwner,
        private val binding: VendWalletToolbarBinding,
        private val onAction: () -> Unit
) : LifecycleComponent<Any?>(lifecycleOwner) {

    init {
        binding.walletLayout.setOnClickListener {
            onAction()
        }
    }

    /**
     * Observe the component state.
     * The wallet layout fades in or out as the visibility flow emits.
     * If the resource is in a success state, the wallet value is formatted and displayed.
     * If the resource is in a loading state, a loading message is shown.
     * If the resource is in an error state, an error message is shown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun collectState(visibilityFlow: Flow<Boolean>, dataFlow: Flow<*>) {
        // Visibility and data are collected separately, so the layout can fade independently of
        // the value shown.
        visibilityFlow.collectIn(lifecycleOwner) { stateValue ->
            binding.walletLayout.fadeTo(stateValue)
        }
        (dataFlow as Flow<Resource<Wallet>>).collectIn(lifecycleOwner) { resource ->
            binding.walletLayout.setEnabled(resource.isSuccess())
            println(resource.status.toString())
            // The layout is enabled only on success. If none of the three checks matches,
            // walletValue keeps its previous text.
            when {
                // Cents are converted to a Double amount before formatting, e.g. 500 → 5.0. The !!
                // throws if a success resource has no data.
                resource.isSuccess() -> binding.walletValue.text = binding.root.context.getString(R.string.vend_wallet_balance_value, resource.data!!.balanceInCents.div(100.0).formatAmount())
                resource.isLoading() -> binding.walletValue.text = binding.root.context.getText(R.string.vend_wallet_balance_loading)
                resource.isError() -> binding.walletValue.text = binding.root.context.getText(R.string.vend_wallet_balance_unknown)
            }
        }
    }
}
