package app.route

import app.bratelor.filter.BrateLorFilterable

sealed class PaymentEvent : BrateLorFilterable {
	/**
	 * Defaults describe an inactive progress at step zero.
	 */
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
