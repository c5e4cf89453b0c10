/*
 * Wires four money-transfer cards to one selection callback and shows or hides the whole view from
 * a Boolean flow. Each card's click handler is registered once during construction and calls
 * onCardSelected with that card's BillType and string resource ids, so the host decides what
 * happens next. collect later drives visibility by passing each value to fadeTo on the root.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.components

import androidx.lifecycle.LifecycleOwner

import app.binding.PrepaidMoneyTransfersBinding2

import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo

import ik.emerge.velsario.R
import ik.emerge.velsario.vend.modules.bills.data.models.BillType

import kotlinx.coroutines.flow.Flow

class PrepaidMoneyTransfersComponent(
    owner: LifecycleOwner,
    private val binding: PrepaidMoneyTransfersBinding2,
    val onCardSelected: (
        billType: BillType,
        titleRes: Int,
        amountFieldRes: Int,
    ) -> Unit,
) : BaseComponent<Boolean>(owner) {

    init {
        // Each card passes the same string resource twice, once as titleRes and once as
        // amountFieldRes.
        binding.helloPaisaCard.setCardViewOnClickListener {
            onCardSelected(
                BillType.HELLO_PAISA,
                R.string.prepaid_hello_paisa,
                R.string.prepaid_hello_paisa,
            )
        }

        binding.mamaMoneyCard.setCardViewOnClickListener {
            onCardSelected(
                BillType.MAMA_MONEY,
                R.string.prepaid_mama_money,
                R.string.prepaid_mama_money,
            )
        }

        binding.mukuruCard.setCardViewOnClickListener {
            onCardSelected(
                BillType.MUKURU,
                R.string.prepaid_mukuru,
                R.string.prepaid_mukuru,
            )
        }

        binding.riaSikhonaCard.setCardViewOnClickListener {
            onCardSelected(
                BillType.RIA_SIKHONA,
                R.string.prepaid_ria_sikhona,
                R.string.prepaid_ria_sikhona,
            )
        }
    }

    override fun collect(
        flow: Flow<Boolean>,
        otherFlow: Flow<Boolean>,
    ) {
        // Collection runs through collectIn with owner. Each collected value is passed to fadeTo
        // on the root, so the latest emission sets the state of all four cards together.
        flow.collectIn(owner) { isVisible ->
            binding.root.fadeTo(isVisible)
        }
    }
}
