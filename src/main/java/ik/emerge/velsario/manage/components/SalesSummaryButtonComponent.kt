/*
 * Binds the sales summary button: a loading flow fades the root, and each summary resource with
 * data sets the button's title, its two side icons and the new badge. The click listener is set
 * once at construction and simply calls onClick, whatever the current state.
 */
package ik.emerge.velsario.manage.components

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.binding.SalesSummaryButtonBinding
import app.manage.summary.SalesSummaryState
import com.google.android.material.button.MaterialButton
import com.velsario.components.design.R
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.base.components.LifecycleComponent
import kotlinx.coroutines.flow.Flow

class SalesSummaryButtonComponent(
    owner: LifecycleOwner,
    private val binding: SalesSummaryButtonBinding,
    private val onClick: () -> Unit,
) : LifecycleComponent<Resource<SalesSummaryState>>(owner) {

    init {
        binding.salesSummaryButton.setOnClickListener { onClick() }
    }

    private fun bindSummary(summary: SalesSummaryState): MaterialButton = with(binding) {
        // On each emission the badge is faded according to isRefreshingFlag.
        newBadge.fadeTo(summary.isRefreshingFlag)

        salesSummaryButton.apply {
            text = context.getString(summary.titleResId)
            // The graph icon goes on the left and the arrow on the right, with top and bottom left
            // empty. collectState ignores the MaterialButton that apply returns.
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, R.drawable.ik_manage_graph),
                null,
                ContextCompat.getDrawable(context, R.drawable.ik_next_arrow),
                null,
            )
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun collectState(
        loading: Flow<Boolean>,
        data: Flow<Resource<SalesSummaryState>>,
    ) {
        loading.collectIn(lifecycleOwner) { isLoading ->
            binding.root.fadeTo(isLoading)
        }

        data.collectIn(lifecycleOwner) { state ->
            state.data?.let { summary ->
                bindSummary(summary)
            }
        }
    }
}
