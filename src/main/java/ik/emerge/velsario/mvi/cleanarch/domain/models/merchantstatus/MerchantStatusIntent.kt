/*
 * The only intent here asks for the merchant status to be loaded.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.merchantstatus

sealed class MerchantStatusIntent {
    object LoadMerchantStatus : MerchantStatusIntent()
}
