package ik.emerge.velsario.manage.components

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import app.binding.TodaysBalanceBinding
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.GeneralUtils
import kotlinx.coroutines.flow.Flow
import app.strings2.StringTable

/**
 * Today's Balance card component.
 *
 * Responsibilities:
 * - Toggle visibility based on [isVisibleFlow].
 * - Render the amount from [balanceFlow], showing a placeholder when the amount is null.
 *
 * Notes:
 * - [lifecycleOwner] is provided by [LifecycleComponent].
 */
class TodaysBalanceComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: TodaysBalanceBinding,
) : LifecycleComponent<Double?>(lifecycleOwner = lifecycleOwner) {

    /**
     * Resolved on first use from the binding root, so the view must exist before any amount is
     * formatted.
     */
    private val context: Context by lazy {
        binding.root.context
    }

    /**
     * The two flows are collected independently, so visibility and amount can change in any order.
     */
    override fun collectState(isVisibleFlow: Flow<Boolean>, balanceFlow: Flow<Double?>) {
        isVisibleFlow
            .collectIn(lifecycleOwner) {
                binding.root.fadeTo(it)
            }

        balanceFlow
            .collectIn(lifecycleOwner) {
                if (it != null) {
                    binding.balanceValue.text = GeneralUtils.formatMoney(context, it)
                } else {
                    binding.balanceValue.setText(
                        StringTable.a(196)
                    )
                }
            }
    }

}
