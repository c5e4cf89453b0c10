package ik.emerge.velsario.centraltransactions.modules.pay.ui

import com.velsario.error.common.message.ActionableMessage
import kotlin.jvm.internal.FunctionReferenceImpl
import app.strings2.s_2

/**
 * Reference to the fragment's message handler
 */
internal class PayTransactionFragmentSetupComponents14(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, PayTransactionFragment::class.java, s_2.a(64722), s_2.a(64723), 0),
    (ActionableMessage) -> Unit {
  /**
   * The receiver is cast to PayTransactionFragment, so binding any other receiver fails here with
   * ClassCastException.
   */
  override fun invoke(message: ActionableMessage) {
    (receiver as PayTransactionFragment).logMessageEvent(message)
  }
}
