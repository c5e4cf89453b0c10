/*
 * Shows a money amount with an optional label inside a bound view, and fades that view from a
 * separate visibility flow. collect subscribes to both flows through collectIn with the lifecycle
 * owner; each Amount updates the label and passes amountInCents through formatAmount for the
 * amount text.
 */
package com.velsario.components.amount

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.velsario.components.R
import com.velsario.components.amount.model.Amount
import com.velsario.components.base.BaseComponent
import com.velsario.components.databinding.ComponentIkAmountBinding
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.helper.MiscHelper.getDisplayMoneyFormatter
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import app.strings2.StringTable

class AmountComponent(
    private val lifecycleOwner: LifecycleOwner,
    parent: View
) : BaseComponent<Amount>(lifecycleOwner) {

    private val binding = ComponentIkAmountBinding.bind(parent)
    private val context = binding.root.context

    private val view: View
        get() = binding.root

    /**
     * Divides cents by 100.0 before the display formatter, so 12345 becomes 123.45; the pattern
     * from StringTable.a(46718) is then filled with the currency_char string and that text under
     * Locale.ENGLISH.
     */
    private fun formatAmount(context: Context, amountInCents: Long) =
        StringTable.a(46718).format(
            Locale.ENGLISH,
            context.getString(R.string.currency_char),
            getDisplayMoneyFormatter().format(amountInCents / 100.0)
        )

    override fun collect(visibility: Flow<Boolean>, amounts: Flow<Amount>) {
        visibility.collectIn(lifecycleOwner) {
            view.fadeTo(it)
        }

        amounts.collectIn(lifecycleOwner) { amount ->
            binding.label.apply {
                // A null or empty label hides the label view, though its text is still assigned
                // below.
                isVisible = !amount.label.isNullOrEmpty()

                text = amount.label
            }

            binding.tvAmount.text = formatAmount(context, amount.amountInCents)
        }
    }
}
