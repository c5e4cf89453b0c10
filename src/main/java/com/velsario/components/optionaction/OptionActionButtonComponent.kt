/*
 * Binds an already inflated option-action button layout and drives it from two flows passed to
 * collect. One flow shows or hides the whole button. The other fills in the icon, title, optional
 * subtitle and new tag from the resource's data. Clicks on the root view are forwarded to onClick.
 */
package com.velsario.components.optionaction

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.velsario.components.base.BaseComponent
import com.velsario.components.databinding.ComponentIkOptionActionButtonBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import kotlinx.coroutines.flow.Flow

internal class OptionActionButtonComponent(
    owner: LifecycleOwner,
    parent: View,
    private val onClick: () -> Unit
) : BaseComponent<Resource<OptionActionData>>(owner) {

    /**
     * Binding to parent does not inflate anything, so parent must already contain the
     * option-action views.
     */
    private val binding = ComponentIkOptionActionButtonBinding.bind(parent)

    init {
        binding.root.setOnClickListener(::handleClick)
    }

    private fun handleClick(view: View) {
        onClick.invoke()
    }

    private fun setUpViews(paymentOption: OptionActionData) = with(binding) {
        optionActionNewCardView.visibility = (if (paymentOption.isNew) View.VISIBLE else View.GONE)
        optionActionLeftImageView.setImageResource(paymentOption.image)
        optionActionTitleTextView.text = paymentOption.title
        // Only a null subtitle hides the subtitle view. An empty string keeps it visible, unlike
        // OptionActionView, which also hides blank text.
        paymentOption.subtitle?.let {
            optionActionSubTextView.visibility = View.VISIBLE
            optionActionSubTextView.text = it
        } ?: run { optionActionSubTextView.visibility = View.GONE }
    }

    override fun collect(
        visibilityFlow: Flow<Boolean>,
        resourceFlow: Flow<Resource<OptionActionData>>
    ) {
        visibilityFlow.collectIn(owner) {
            binding.root.visibility = if (it) View.VISIBLE else View.GONE
        }
        resourceFlow.collectIn(owner) { resource ->
            resource.data?.run(::setUpViews)
        }
    }
}
