/*
 * Drives the circular progress dialog of a card payment: it turns payment events into spinner
 * visibility, title text and a result icon, and reports analytics through onTrackEvent.
 * collectState subscribes the Boolean flow to fade the whole dialog and the Resource<PaymentEvent>
 * flow to dispatch each successful event. Card selection, errors and messages are handed to
 * IndicatorContract, which calls back into this class through the IndicatorView overrides at the
 * bottom. Device states are rendered locally, and error resources are only tracked, never shown.
 */
package ik.emerge.velsario.transaction.mirivo.microservices.ui.components

import androidx.annotation.DrawableRes
import androidx.lifecycle.LifecycleOwner
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import com.velsario.iksdk.core.enums.CardType
import com.velsario.iksdk.core.enums.DeviceState
import androidx.core.content.ContextCompat
import app.binding.CircularDialogBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn
import indicator.IndicatorContract
import kotlinx.coroutines.flow.Flow
import app.ui.state2.PaymentEvent
import app.strings2.StringTable

/**
 * onCardDetected is never invoked here directly; it is passed on to IndicatorContract for both
 * card selection and error handling.
 */
class MirivoTransactionStateComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: CircularDialogBinding,
    private val onCardDetected: (cardNumber: String, cardType: String?, amount: String, transactionType: CardType) -> Unit,
    private val onTrackEvent: (String, Map<String, String>) -> Unit
) : LifecycleComponent<Resource<PaymentEvent>>(lifecycleOwner), IndicatorContract.IndicatorView {

    override fun collectState(eventFlow: Flow<Boolean>, state: Flow<Resource<PaymentEvent>>): Unit =
        with(binding) {
            // This context is read once per collectState call and is shared by the
            // IndicatorContract calls below.
            val context = root.context

            eventFlow.collectIn(owner) { visible -> root.fadeTo(visible) }

            // Success and error are checked separately, so a resource that is neither changes
            // nothing on screen and sends no tracking event.
            state.collectIn(owner) { result ->
                if (result.isSuccess()) {
                    when (val paymentEvent = result.data) {
                        is PaymentEvent.CardSelected -> {
                            // The result event is sent before the handler runs, so it is tracked
                            // even if handleCardSelected throws.
                            trackTransactionResult()
                            IndicatorContract.handleCardSelected(
                                this@MirivoTransactionStateComponent, context, paymentEvent, onCardDetected
                            )
                        }

                        is PaymentEvent.ErrorOccurred -> {
                            trackTransactionDetails(paymentEvent)
                            IndicatorContract.handleErrorOccurred(
                                this@MirivoTransactionStateComponent, paymentEvent, context, onCardDetected
                            )
                        }

                        is PaymentEvent.MessageShown ->
                            IndicatorContract.showMessage(this@MirivoTransactionStateComponent, paymentEvent)
                        is PaymentEvent.DeviceStateChanged -> {
                            // A null device state leaves the title and spinner as they were.
                            paymentEvent.state?.let { renderDeviceState(it) }
                        }

                        else -> {
                            binding.circularProgressIndicator.fadeTo(false)
                            binding.progressIndicatorTitle.text = result.data.toString()
                        }
                    }
                }

                if (result.isError()) {
                    trackTransactionError(result)
                }
            }
        }

    /**
     * Each listed state sets both the spinner and the title, so nothing from the previous state
     * lingers. APPROVED is the exception: it leaves both untouched.
     */
    private fun renderDeviceState(state: DeviceState) = with(binding) {
        when (state) {
            DeviceState.PresentCard -> {
                circularProgressIndicator.fadeTo(false)
                progressIndicatorTitle.text =
                    root.context.getString(R.string.trx_msg_present_card)
            }

            DeviceState.ReadingCard -> {
                circularProgressIndicator.fadeTo(true)
                progressIndicatorTitle.text = root.context.getString(R.string.reading_card)
            }

            DeviceState.RemoveCard -> {
                circularProgressIndicator.fadeTo(true)
                progressIndicatorTitle.text = root.context.getString(R.string.remove_card)
            }

            DeviceState.EnterPin -> {
                circularProgressIndicator.fadeTo(true)
                progressIndicatorTitle.text = root.context.getString(R.string.enter_card_pin)
            }

            DeviceState.CONFIGURE_DEVICE -> {
                circularProgressIndicator.fadeTo(true)
                progressIndicatorTitle.text = root.context.getString(R.string.configuring_device)
            }

            DeviceState.DEVICE_CONFIGURED -> {
                circularProgressIndicator.fadeTo(false)
                progressIndicatorTitle.text = root.context.getString(R.string.device_configured)
            }

            DeviceState.APPROVED -> Unit
            else -> {
                circularProgressIndicator.fadeTo(false)
                progressIndicatorTitle.text = state.toString()
            }
        }
    }

    /**
     * Sends a fixed event name with four attributes; only the two resource-string values depend on
     * the context.
     */
    private fun trackTransactionResult() {
        val attributes = mapOf(
            StringTable.get(25.toInt()) to binding.root.context.getString(R.string.event_mover_transaction_result),
            StringTable.get(26.toInt()) to StringTable.get(27.toInt()),
            StringTable.get(28.toInt()) to StringTable.get(29.toInt()),
            StringTable.get(30.toInt()) to binding.root.context.getString(R.string.txt_mover_attr),
        )

        onTrackEvent(StringTable.get(31.toInt()), attributes)

    }

    /**
     * A missing action or description falls back to a table string or to something_went_wrong, so
     * every value fits the Map<String, String> that onTrackEvent expects.
     */
    private fun trackTransactionDetails(data: PaymentEvent.ErrorOccurred) {
        val attributes = mapOf(
            StringTable.get(32.toInt()) to binding.root.context.getString(R.string.event_mover_transaction_result),
            StringTable.get(33.toInt()) to StringTable.get(34.toInt()),
            StringTable.get(36.toInt()) to (data.action ?: StringTable.get(35.toInt())),
            StringTable.get(38.toInt()) to (data.description
                ?: binding.root.context.getString(R.string.something_went_wrong)),
            StringTable.get(39.toInt()) to binding.root.context.getString(R.string.txt_mover_attr),
        )

        onTrackEvent(StringTable.get(40.toInt()), attributes)

    }

    private fun trackTransactionError(paymentEvent: Resource<PaymentEvent>) {

        binding.root.context.getString(R.string.mirivo_error)

        // This uses the resource's error message, or something_went_wrong when either the error or
        // its message is null.
        val errorMessage = paymentEvent.error?.message ?: binding.root.context
            .getString(R.string.something_went_wrong)

        val attributes = mapOf(
            StringTable.get(41.toInt()) to binding.root.context.getString(R.string.transaction_error),
            StringTable.get(43.toInt()) to errorMessage,
            StringTable.get(44.toInt()) to binding.root.context.getString(R.string.txt_mover_attr),
            StringTable.get(45.toInt()) to StringTable.get(46.toInt()),
        )

        onTrackEvent(StringTable.get(47.toInt()), attributes)
    }

    /**
     * showTitle and showSubtitle both write progressIndicatorTitle, so whichever IndicatorContract
     * calls last is the text that stays.
     */
    override fun showTitle(message: String) {
        binding.progressIndicatorTitle.text = message
    }

    override fun showSubtitle(subtitle: String) {
        binding.progressIndicatorTitle.text = subtitle
    }

    override fun setProgressVisible(visible: Boolean) {
        binding.circularProgressIndicator.fadeTo(visible)
    }

    /**
     * The drawable is set whether or not the icon is visible, so resId must name a real drawable
     * even when hiding; ContextCompat.getDrawable throws for an unknown id.
     */
    override fun showCardImage(
        visible: Boolean,
        @DrawableRes resId: Int
    ) {
        binding.transactionResultsIcon.fadeTo(visible)
        binding.transactionResultsIcon.setImageDrawable(
            ContextCompat.getDrawable(
                binding.root.context, resId
            )
        )
    }
}
