/*
 * Routes each actionable message to logMessageEvent, run with the fragment in scope as its
 * receiver.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import com.velsario.error.common.message.ActionableMessage
import kotlin.jvm.internal.FunctionReferenceImpl
import app.strings2.StringTable

/**
 * Reference to the fragment's message handler
 */
internal class PayTransactionFragmentSetupComponents14(private val receiver: Any?) :
    (ActionableMessage) -> Unit {
  override fun invoke(message: ActionableMessage) {
    // The receiver is held as Any? and cast on every call, so a receiver that is not this fragment
    // fails with a cast exception here.
    with(receiver as PayTransactionFragment) { message.logMessageEvent() }
  }
}
