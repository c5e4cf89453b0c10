/*
 * Shows a ScreenMessage in the shared error layout: a visibility flow fades the root in or out,
 * and each Resource carrying data rebinds the texts, icon and buttons from that message. The
 * primary button is always labelled with the description, and a tap on it hides the panel and
 * passes the description and the message's intent to onPrimaryClick. The secondary button is
 * labelled from the action label and gets a tap handler only when that label exists; that handler
 * passes the label and intent to onSecondaryClick. A tap whose intent is null only hides the
 * panel.
 */
package ik.emerge.velsario.base.components

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.velsario.components.databinding.ComponentIkErrorBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.isNotNull
import kotlinx.coroutines.flow.Flow
import app.error.ScreenMessage

// The message's fields under the names this component reads.
private val ScreenMessage.titleText: String get() = title
private val ScreenMessage.messageText: String? get() = message
private val ScreenMessage.errorCodeOrNull: Int? get() = errorCode
private val ScreenMessage.descriptionText: String get() = description
private val ScreenMessage.actionLabelText: String? get() = actionLabel
private val ScreenMessage.isDismissableValue: Boolean get() = dismissable
private val ScreenMessage.primaryAction: Intent? get() = intent
private val ScreenMessage.secondaryAction: Intent? get() = intent

/**
 * Shows an info message in the error component layout.
 */

class InfoComponent(
    lifecycleOwner: LifecycleOwner,
    view: View,
    showElevation: Boolean = true,
    private val onPrimaryClick: (String, Intent) -> Unit,
    private val onSecondaryClick: (String, Intent) -> Unit
) : LifecycleComponent<Resource<ScreenMessage>>(lifecycleOwner) {

    /**
     * bind fails if the given view does not contain the views of the ComponentIkErrorBinding
     * layout.
     */
    private val binding: ComponentIkErrorBinding = ComponentIkErrorBinding.bind(view)

    init {
        // With the default showElevation the root is raised to an elevation of 24 pixels, which
        // draws it above siblings with a lower elevation.
        if (showElevation) {
            binding.root.elevation = 24f
        }
    }

    override fun collectState(
        isVisible: Flow<Boolean>,
        resource: Flow<Resource<ScreenMessage>>
    ) {
        // Each emission fades the root and sets the tap handler again, so a tap on the constraint
        // container hides the panel.
        isVisible.collectIn(lifecycleOwner) { show: Boolean ->
            binding.root.fadeTo(show)
            binding.errorComponentConstraint.setOnClickListener {
                binding.root.fadeTo(false)
            }
        }
        // A Resource without data is skipped, so the previously bound message stays on screen.
        resource.collectIn(lifecycleOwner) { resource ->
            resource.data?.let { binding.bindInfo(it) }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Returns the same binding so calls can be chained; collectState ignores the result.
     */
    private fun ComponentIkErrorBinding.bindInfo(infoMessageState: ScreenMessage): ComponentIkErrorBinding {
        errorDescriptionTextView.text = infoMessageState.titleText
        errorPrimaryButton.text = infoMessageState.descriptionText
        errorCloseIconImageView.fadeTo(false)
        errorPrimaryButton.setOnClickListener {
            root.fadeTo(false)
            infoMessageState.primaryAction?.let { intent ->
                onPrimaryClick.invoke(infoMessageState.descriptionText.orEmpty(), intent)
            }
        }
        errorTitleTextView.fadeTo(infoMessageState.messageText.isNotNull())
        // The fallback text is assigned even when the title view is being hidden because the
        // message is null.
        errorTitleTextView.text = infoMessageState.messageText ?: app.strings2.StringTable.a(71461)
        errorTitleTextView.setTypeface(null, android.graphics.Typeface.BOLD)
        errorIconView.fadeTo(infoMessageState.errorCodeOrNull.isNotNull())
        // The error code is used as a drawable resource id for the image view; when it is null the
        // previous image is kept.
        infoMessageState.errorCodeOrNull?.let { code ->
            errorImageView.setImageResource(code)
        }
        errorSecondaryButton.fadeTo(infoMessageState.actionLabelText.isNotNull())
        errorSecondaryButton.text = infoMessageState.actionLabelText ?: app.strings2.StringTable.a(71461)
        // The listener is set only when a label exists; otherwise the button keeps whatever
        // listener it already had.
        if (infoMessageState.actionLabelText.isNotNull()) {
            errorSecondaryButton.setOnClickListener {
                root.fadeTo(false)
                infoMessageState.secondaryAction?.let { intent ->
                    onSecondaryClick.invoke(infoMessageState.actionLabelText.orEmpty(), intent)
                }
            }
        }
        errorSecondaryButton.fadeTo(infoMessageState.isDismissableValue)
        return this
    }
}
