/*
 * Drives a circular progress dialog from payment events and reports analytics for them. A
 * visibility flow fades the dialog's root in and out. Each successful payment resource is
 * dispatched by event type: to IndicatorContract handlers, which call back into the IndicatorView
 * methods here and receive onTransaction; to progress text; or to onMessages. Error resources skip
 * that dispatch and only send an error analytics event. Every analytics call passes an event name
 * and a map of attributes built from string resources and StringTable lookups to onAnalyticsEvent.
 */
package ik.emerge.velsario.transaction.sunmi.ui

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.binding.CircularDialogBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.TransactionMessage
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import indicator.IndicatorContract
import kotlinx.coroutines.flow.Flow
import app.ui.state2.PaymentEvent

/**
 * The component owns no transaction logic: it passes onTransaction on to IndicatorContract
 * unchanged, hands option lists to onMessages, and sends every analytics event through
 * onAnalyticsEvent.
 */
class TransactionIndicatorComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: CircularDialogBinding,
    private val onTransaction: (String, String?, String, CardType) -> Unit,
    private val onMessages: (Array<CharSequence>) -> Unit,
    private val onAnalyticsEvent: (String, Map<String, String>) -> Unit,
) : LifecycleComponent<Resource<PaymentEvent>>(lifecycleOwner), IndicatorContract.IndicatorView {
    override fun showTitle(title: String) {
        binding.progressIndicatorTitle.text = title
    }

    override fun showSubtitle(subtitle: String) {
        binding.progressIndicatorTitle.text = subtitle
    }

    override fun setProgressVisible(isVisible: Boolean) {
        binding.circularProgressIndicator.fadeTo(isVisible)
    }

    /**
     * The drawable is replaced whether show is true or false, so a hidden icon still ends up
     * holding the new image.
     */
    override fun showCardImage(show: Boolean, resId: Int) {
        binding.transactionResultsIcon.fadeTo(show)
        binding.transactionResultsIcon.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context,
                resId
            )
        )
    }

    override fun collectState(
        isVisibleState: Flow<Boolean>,
        resourceState: Flow<Resource<PaymentEvent>>,
    ) {
        // Inside this block `this` is the Context, so the handlers get the Context as `this` and
        // the component itself as this@TransactionIndicatorComponent.
        with(binding.root.context) {
            isVisibleState.collectIn(owner) { isVisible ->
                binding.root.fadeTo(isVisible)
            }
            resourceState.collectIn(owner) { resource ->
                if (resource.isSuccess()) {
                    when (val data = resource.data) {

                        is PaymentEvent.CardSelected -> {
                            // The approved event is sent before the handler runs, so it is
                            // recorded even if the handler's work does not finish.
                            trackApproved()
                            IndicatorContract.handleCardSelected(
                                this@TransactionIndicatorComponent, this, data, onTransaction
                            )
                        }

                        is PaymentEvent.ErrorOccurred -> {
                            // The declined event carries the error's action and description, with
                            // fallbacks when either one is null.
                            trackDeclined(data)
                            IndicatorContract.handleErrorOccurred(
                                this@TransactionIndicatorComponent, data, this, onTransaction
                            )
                        }

                        is PaymentEvent.MessageShown -> {
                            // Only a non-null message is tracked, but updateProgress runs in every
                            // case.
                            data.message?.let {
                                trackProcessing(it)
                            }
                            updateProgress(data)
                        }

                        is PaymentEvent.OptionsSelected -> {
                            onMessages(data.options)
                        }

                        // Empty only produces a session-expired analytics event and leaves the
                        // dialog as it is.
                        PaymentEvent.Empty -> {
                            trackSessionExpired()
                        }

                        is PaymentEvent.SwitchChanged -> Unit
                        is PaymentEvent.DeviceStateChanged -> Unit
                        // A successful resource with null data is ignored.
                        null -> Unit
                    }
                }
                if (resource.isError()) {
                    trackError(resource)
                }
            }
        }
    }

    /**
     * The error message comes from resource.error, falling back to the something_went_wrong string
     * when there is no error or it has no message.
     */
    private fun trackError(resource: Resource<PaymentEvent>) {
        // Resolved but not included in the event attributes
        binding.root.context.getString(R.string.event_flyer_error)
        val attributes = mapOf(
            app.strings2.StringTable.a(62649) to binding.root.context.getString(R.string.transaction_error),
            app.strings2.StringTable.a(62651) to (resource.error?.message
                ?: binding.root.context.getString(R.string.something_went_wrong)),
            app.strings2.StringTable.a(62652) to binding.root.context.getString(R.string.txt_flyer_attr),
            app.strings2.StringTable.a(62653) to app.strings2.StringTable.a(62654),
        )
        onAnalyticsEvent(app.strings2.StringTable.a(62655), attributes)
    }

    /**
     * One event is sent for every non-null message, so the same message arriving twice produces
     * two events.
     */
    private fun trackProcessing(data: String) {
        // The same value is sent as the event name and as an attribute value
        val eventName = app.strings2.StringTable.a(62658)
        val attributes = mapOf(
            app.strings2.StringTable.a(62656) to binding.root.context.getString(R.string.event_flyer_screen_process_transaction),
            binding.root.context.getString(R.string.txt_source_attr) to binding.root.context.getString(R.string.txt_flyer_attr),
            app.strings2.StringTable.a(62657) to eventName,
            app.strings2.StringTable.a(62659) to data,
        )
        onAnalyticsEvent(eventName, attributes)
    }

    private fun trackSessionExpired() {
        val attributes = mapOf(
            app.strings2.StringTable.a(62645) to binding.root.context.getString(R.string.txt_expired_session),
            app.strings2.StringTable.a(62646) to binding.root.context.getString(R.string.event_transaction_error),
            app.strings2.StringTable.a(62647) to binding.root.context.getString(R.string.txt_flyer_attr),
        )
        onAnalyticsEvent(app.strings2.StringTable.a(62648), attributes)
    }

    /**
     * Example: an ErrorOccurred with a null action and a null description sends the StringTable
     * fallback as the action and something_went_wrong as the description.
     */
    private fun trackDeclined(data: PaymentEvent.ErrorOccurred) {
        val attributes = mapOf(
            app.strings2.StringTable.a(62636) to binding.root.context.getString(R.string.event_flyer_transaction_result),
            app.strings2.StringTable.a(62637) to app.strings2.StringTable.a(62638),
            app.strings2.StringTable.a(62640) to (data.action ?: app.strings2.StringTable.a(62639)),
            app.strings2.StringTable.a(62642) to (data.description
                ?: binding.root.context.getString(R.string.something_went_wrong)),
            app.strings2.StringTable.a(62643) to binding.root.context.getString(R.string.txt_flyer_attr),
        )
        onAnalyticsEvent(app.strings2.StringTable.a(62644), attributes)
    }

    private fun trackApproved() {
        val attributes = mapOf(
            app.strings2.StringTable.a(62629) to binding.root.context.getString(R.string.event_flyer_transaction_result),
            app.strings2.StringTable.a(62630) to app.strings2.StringTable.a(62631),
            app.strings2.StringTable.a(62632) to app.strings2.StringTable.a(62633),
            app.strings2.StringTable.a(62634) to binding.root.context.getString(R.string.txt_flyer_attr),
        )
        onAnalyticsEvent(app.strings2.StringTable.a(62635), attributes)
    }

    /**
     * Only three messages change the dialog. Any other message leaves the current title and
     * spinner state untouched. The spinner is only shown here, never hidden.
     */
    private fun updateProgress(data: PaymentEvent.MessageShown) {
        val message = data.message
        // Example: a message equal to ProcessTransaction.message fades the spinner in and becomes
        // the title text.
        if (message == TransactionMessage.AuthTransaction.message || message == TransactionMessage.ProcessTransaction.message || message == app.strings2.StringTable.a(62660)) {
            binding.circularProgressIndicator.fadeTo(true)
            binding.progressIndicatorTitle.text = data.message
        }
    }
}
