/*
 * Shows a dialog-style error panel: a visibility flow fades the whole root in or out, and the
 * error of each emitted Resource is turned by ErrorMessageMapper into ErrorDetails that fill the
 * title, message, icon and close icon. The component type in those details then picks which of the
 * positive button, negative button and hyperlink text are shown, what they read and which callback
 * gets the intent on tap. A tap on any of these controls first fades the root out and calls its
 * callback only when the intent is non-null. Nothing is observed until collectState has been
 * called.
 */
package ik.emerge.velsario.base.components

import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import app.binding.DialogComponentBinding
import app.error.ErrorDetails
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.helper.utils.isNotNull
import kotlinx.coroutines.flow.Flow
import app.errors.ErrorMessageMapper

/**
 * Error UI component that renders the state mapped from an error.
 *
 * The component observes:
 * - A visibility flow to fade the root view
 * - A [Resource] error flow whose errors are mapped and bound to the UI
 *
 * The visible buttons are driven by [ErrorComponentType].
 */

// dialog_component's views under the names this component reads (err_icon, err_title, message,
// need_help_caption and hyper are bound as iconError, mainTitle, needHelpMessage, needHelpTitle
// and needHelp).
private val DialogComponentBinding.backgroundView: View get() = background
private val DialogComponentBinding.errorIcon: ImageView get() = iconError
private val DialogComponentBinding.errorTitle: TextView get() = mainTitle
private val DialogComponentBinding.messageText: TextView get() = needHelpMessage
private val DialogComponentBinding.needHelpCaption: TextView get() = needHelpTitle
private val DialogComponentBinding.hyperText: TextView get() = needHelp

// The mapped error's fields under the names this component reads; the error carries one intent,
// which the button of its component type sends.
private val ErrorDetails.titleText: String get() = title
private val ErrorDetails.messageText: String? get() = message
private val ErrorDetails.errorCodeOrNull: Int? get() = errorCode
private val ErrorDetails.descriptionText: String? get() = description
private val ErrorDetails.actionLabelText: String? get() = actionLabel
private val ErrorDetails.isDismissableValue: Boolean get() = dismissable
private val ErrorDetails.componentTypeValue: ErrorComponentType get() = componentType
private val ErrorDetails.primaryActionIntent: Intent? get() = intent
private val ErrorDetails.secondaryActionIntent: Intent? get() = intent
private val ErrorDetails.tertiaryActionIntent: Intent? get() = intent

/**
 * The three callbacks default to no-ops, so a caller that leaves one out still gets the panel
 * hidden on tap, with nothing further happening.
 */
class ErrorComponent(
    activity: LifecycleOwner,
    dialogComponentBinding: DialogComponentBinding,
    private val errorMapper: ErrorMessageMapper,
    private val onPositiveClick: (Intent) -> Unit = {},
    private val onSecondaryClick: (Intent) -> Unit = {},
    private val onNegativeClick: (Intent) -> Unit = {}
) : LifecycleComponent<Resource<Any>>(activity) {
    val binding = dialogComponentBinding
    // Each visibility emission fades the root and sets the background tap handler again, so a tap
    // on the background view hides the panel however many times the flow has emitted.
    override fun collectState(isVisible: Flow<Boolean>, state: Flow<Resource<Any>>) {
        isVisible.collectIn(lifecycleOwner) { show: Boolean ->
            binding.root.fadeTo(show)
            binding.backgroundView.setOnClickListener {
                binding.root.fadeTo(false)
            }
        }
        // Only the error of each Resource is read and its data is ignored; a null error is passed
        // to the mapper unchanged, so what the mapper returns for null is what gets shown.
        state.collectIn(lifecycleOwner) { resource: Resource<Any> ->
            binding.showError(resource.error)
        }
    }

    // Rebinds every view and replaces every click listener on each call, so the buttons always act
    // on the most recently mapped error rather than an earlier one.
    private fun DialogComponentBinding.showError(error: Throwable?) {
        val infoMessageState = errorMapper.toErrorState(error)

        needHelpCaption.fadeTo(true)
        messageText.fadeTo(true)
        messageText.text = infoMessageState.titleText

        // The title view is shown only when the mapped message exists, yet the fallback text is
        // still assigned while the view is being hidden.
        errorTitle.fadeTo(infoMessageState.messageText.isNotNull())
        errorTitle.text = infoMessageState.messageText ?: app.strings2.StringTable.a(71338)

        errorIcon.fadeTo(infoMessageState.errorCodeOrNull.isNotNull())
        // The error code is used as a drawable resource id; when it is null the icon fades out and
        // the previously set image is left in place.
        if (infoMessageState.errorCodeOrNull.isNotNull()) {
            errorIcon.setImageResource(infoMessageState.errorCodeOrNull!!)
        }

        // Close icon visibility follows the dismissable flag, but its hide-on-tap listener is
        // attached either way.
        closeIcon.fadeTo(infoMessageState.isDismissableValue)
        closeIcon.setOnClickListener {
            root.fadeTo(false)
        }

        // All four ErrorComponentType values are handled, and every branch sets the visibility of
        // the positive button, negative button and hyperlink text, so no control from an earlier
        // type stays visible. Example: NEGATIVE_BUTTON_SUPPORT_CTA with a null action label shows
        // only the negative button, reading the cancel string.
        when (infoMessageState.componentTypeValue) {
            ErrorComponentType.POSITIVE_BUTTON_SUPPORT_CTA -> {
                negativeButton.fadeTo(false)
                positiveButton.fadeTo(true)
                hyperText.fadeTo(false)

                // A null description falls back to the okay string resource.
                positiveButton.text =
                    infoMessageState.descriptionText ?: root.context.getString(R.string.okay)

                positiveButton.setOnClickListener {
                    root.fadeTo(false)
                    val intent = infoMessageState.primaryActionIntent
                    if (intent != null) {
                        onPositiveClick.invoke(intent)
                    }
                }
            }

            // In this type the positive button reports through onSecondaryClick, while the
            // hyperlink text reports through onPositiveClick.
            ErrorComponentType.POSITIVE_BUTTON_HYPERLINK_SUPPORT_CTA -> {
                negativeButton.fadeTo(false)
                positiveButton.fadeTo(true)
                positiveButton.text =
                        infoMessageState.descriptionText ?: root.context.getString(R.string.okay)
                positiveButton.setOnClickListener {
                    root.fadeTo(false)
                    val intent = infoMessageState.secondaryActionIntent
                    if (intent != null) {
                        onSecondaryClick.invoke(intent)
                    }
                }
                hyperText.fadeTo(true)
                // A null action label falls back to the cancel string resource.
                hyperText.text = infoMessageState.actionLabelText ?: root.context.getString(R.string.cancel)
                hyperText.setOnClickListener {
                    root.fadeTo(false)
                    val intent = infoMessageState.primaryActionIntent
                    if (intent != null) {
                        onPositiveClick.invoke(intent)
                    }
                }
            }

            // Both buttons are shown here: the positive one reports to onPositiveClick and the
            // negative one to onSecondaryClick.
            ErrorComponentType.POSITIVE_BUTTON_NEGATIVE_BUTTON_SUPPORT_CTA -> {
                hyperText.fadeTo(false)
                positiveButton.fadeTo(true)
                positiveButton.text =
                    infoMessageState.descriptionText ?: root.context.getString(R.string.okay)
                positiveButton.setOnClickListener {
                    root.fadeTo(false)
                    val intent = infoMessageState.primaryActionIntent
                    if (intent != null) {
                        onPositiveClick.invoke(intent)
                    }
                }
                negativeButton.fadeTo(true)
                negativeButton.text =
                    infoMessageState.actionLabelText ?: root.context.getString(R.string.cancel)
                negativeButton.setOnClickListener {
                    root.fadeTo(false)
                    val intent = infoMessageState.secondaryActionIntent
                    if (intent != null) {
                        onSecondaryClick.invoke(intent)
                    }
                }
            }

            // This is the only branch that calls onNegativeClick.
            ErrorComponentType.NEGATIVE_BUTTON_SUPPORT_CTA -> {
                hyperText.fadeTo(false)
                positiveButton.fadeTo(false)
                negativeButton.fadeTo(true)
                negativeButton.text =
                    infoMessageState.actionLabelText ?: root.context.getString(R.string.cancel)
                negativeButton.setOnClickListener {
                    root.fadeTo(false)
                    val intent = infoMessageState.tertiaryActionIntent
                    if (intent != null) {
                        onNegativeClick.invoke(intent)
                    }
                }
            }
        }
    }
}
