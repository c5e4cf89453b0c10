package ik.emerge.velsario.vend.wallet

object PaymentFlowFeatures {

    /**
     * Whether payment methods can be selected in the payment flow
     */
    val canSelectPaymentMethods = false

}
