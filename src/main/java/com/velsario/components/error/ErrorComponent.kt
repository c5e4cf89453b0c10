/*
 * Renders ActionableMessage values into an error layout bound to a lifecycle owner. Construction
 * binds the given view, sets whether the close icon is shown and makes it call onSecondaryAction
 * with Cancel. collect starts two collections on the owner: the visibility flow fades the whole
 * root in or out, and each data emission goes to renderError. renderError fills the image or
 * animation, the texts, the error code and the buttons, then reports the message through
 * onErrorShown.
 */
package com.velsario.components.error

import android.util.Log
import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.rive.runtime.kotlin.core.Fit
import com.velsario.components.base.BaseComponent
import com.velsario.components.databinding.ComponentIkErrorBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import kotlinx.coroutines.flow.Flow
import app.strings2.StringTable

class ErrorComponent(
    private val lifecycleOwner: LifecycleOwner,
    parent: View,
    private val onPrimaryAction: (Action) -> Unit,
    private val onSecondaryAction: (Action) -> Unit,
    private val shouldShowCloseButton: Boolean = true,
    private val showAnimation: Boolean = false,
    private val onErrorShown: (message: ActionableMessage) -> Unit = {},
) : BaseComponent<Resource<ActionableMessage>>(lifecycleOwner) {

    // bind looks up the layout's views inside parent, so parent must contain that layout's views.
    private val binding: ComponentIkErrorBinding = ComponentIkErrorBinding.bind(parent)

    init {
        binding.apply {
            errorCloseIconImageView.fadeTo(shouldShowCloseButton)
            errorCloseIconImageView.setOnClickListener {
                onSecondaryAction(Action.Cancel)
            }
        }
    }

    override fun collect(visible: Flow<Boolean>, data: Flow<Resource<ActionableMessage>>) {
        visible.collectIn(lifecycleOwner) { visible ->
            binding.root.fadeTo(visible)
        }

        // Each emission re-renders the whole screen. A Resource whose data is null throws
        // NullPointerException here.
        data.collectIn(lifecycleOwner) { resource ->
            val message = resource.data!!
            renderError(message = message)
        }
    }

    private fun renderError(
        message: ActionableMessage,
    ) {
        // title and message are cast to Int resource ids, so messages must hold Int values, as
        // DefaultIKErrorMessageCreator's do.
        val title = message.title as Int
        val description = message.message as Int

        binding.apply {
            errorImageView.fadeTo(visible = message.icon != null)

            // Both showAnimation and a non-null animation are needed. For example, a
            // ConnectionError with showAnimation true plays its animation, while a RequestError,
            // whose animation is null, takes the else branch. This path swaps the views at once
            // rather than fading them.
            if (showAnimation && message.animation != null) {
                Log.d(StringTable.get(55045), "${StringTable.get(55044)}${message.animation}")
                errorAnimView.visibility = View.VISIBLE
                errorImageView.visibility = View.GONE
                errorAnimView.setRiveResource(message.animation!! as Int)
                errorAnimView.fit = Fit.FIT_WIDTH
                errorAnimView.reset()
                errorAnimView.play()
            } else {
                errorAnimView.fadeTo(visible = false)
                errorImageView.fadeTo(visible = message.icon != null)

                message.icon?.let { errorImageView.setImageResource(it as Int) }
            }

            errorTitleTextView.setText(title)
            errorDescriptionTextView.setText(description)

            // A null code and an empty code both hide the code view.
            errorCodeTextView.fadeTo(
                visible = !message.errorCode.isNullOrEmpty()
            )

            // The text is set only when there is a code, so a hidden view keeps its previous text.
            if (!message.errorCode.isNullOrEmpty()) {
                errorCodeTextView.text = message.errorCode
            }

            errorPrimaryButton.setText((message.primaryAction as Action).text)
            // The listener is replaced on every render, so the button always triggers the current
            // message's action.
            errorPrimaryButton.setOnClickListener { onPrimaryAction(message.primaryAction as Action) }

            // The secondary button is hidden while the close button is shown.
            errorSecondaryButton.fadeTo(visible = message.secondaryAction != null && !shouldShowCloseButton)
            // The label and listener are set even while the button stays hidden behind the close
            // button.
            message.secondaryAction?.let {
                errorSecondaryButton.setText((it as Action).text)
                errorSecondaryButton.setOnClickListener { onSecondaryAction(message.secondaryAction!! as Action) }
            }
        }

        binding.root.context
        // Called after all views are updated, once for each rendered emission.
        onErrorShown(message)
    }
}
