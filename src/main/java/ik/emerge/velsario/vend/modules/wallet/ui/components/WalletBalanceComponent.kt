package ik.emerge.velsario.vend.modules.wallet.ui.components

import androidx.lifecycle.LifecycleOwner
import com.belrirex.sdk.vend.wallet.data.Wallet
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import app.binding.WalletBalanceBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.ext.formatAmount
import ik.emerge.velsario.helper.utils.collectIn
import kotlinx.coroutines.flow.Flow

/**
 * A component that represents the wallet balance.
 */
class WalletBalanceComponent(
        lifecycleOwner: LifecycleOwner,
        private val binding: WalletBalanceBinding,
        private val onAction: () -> Unit
) : LifecycleComponent<Any?>(lifecycleOwner) {

    init {
        binding.balanceCard.setOnClickListener {
            onAction()
        }
    }

    /**
     * Observe the component state.
     * The wallet container and balance card fade in or out as the visibility flow emits.
     * The balance text shows the formatted balance, a loading message or an unknown-balance message
     * depending on the resource status.
     */
    @Suppress("UNCHECKED_CAST")
    override fun collectState(visibilityFlow: Flow<Boolean>, dataFlow: Flow<*>) {
        // The container and the card take the same emitted value, so they always fade together.
        visibilityFlow.collectIn(lifecycleOwner) { stateValue ->
            binding.walletContainer.fadeTo(stateValue)
            binding.balanceCard.fadeTo(stateValue)
        }
        (dataFlow as Flow<Resource<Wallet>>).collectIn(lifecycleOwner) { resource ->
            binding.balanceCard.setEnabled(resource.isSuccess())
            println(resource.status.toString())
            // The card is enabled only on success, so taps respond only while a balance is shown.
            // Any status not listed leaves the previous text unchanged.
            when (resource.status) {
                Resource.Status.LOADING -> binding.walletDescription.text = binding.root.context.getText(R.string.vend_wallet_balance_loading)
                Resource.Status.ERROR -> binding.walletDescription.text = binding.root.context.getText(R.string.vend_wallet_balance_unknown)
                // The balance is held in cents, and dividing by 100.0 gives a Double before
                // formatting, e.g. 12345 → 123.45. The !! assumes every SUCCESS carries data and
                // throws on null.
                Resource.Status.SUCCESS -> binding.walletDescription.text = binding.root.context.getString(R.string.vend_wallet_balance_value, resource.data!!.balanceInCents.div(100.0).formatAmount())
                else -> {}
            }
        }
    }
}
