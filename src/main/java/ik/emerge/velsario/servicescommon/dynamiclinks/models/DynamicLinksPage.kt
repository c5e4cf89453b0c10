/*
 * Closed set of deep-link destinations. None is what getSelectedPage returns for an unrecognised
 * link.
 */
package ik.emerge.velsario.servicescommon.dynamiclinks.models

sealed class DynamicLinksPage {
    object Sell : DynamicLinksPage()
    object CashAdvance : DynamicLinksPage()
    object Prepaid : DynamicLinksPage()
    object ManageBusiness : DynamicLinksPage()
    object None : DynamicLinksPage()
}
