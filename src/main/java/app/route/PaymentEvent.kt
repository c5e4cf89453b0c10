/*
 * States a payment flow reports as IState: progress with a step, a failure message, cancellation
 * or success.
 */
package app.route

import ik.emerge.velsario.mvi.IState

sealed class PaymentEvent : IState {
	data class Progress(
		public final val active: Boolean = false,
		public final val step: Int = 0
	) : PaymentEvent()

	data class Failure(
		public final val message: String
	) : PaymentEvent()

	object Cancelled : PaymentEvent();
	object Success : PaymentEvent();
}
