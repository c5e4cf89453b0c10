package com.velsario.iksdk.prepaid.data.models

/**
 * The body sent to complete a configured airtime purchase.
 */
class PrepaidPurchaseAction
