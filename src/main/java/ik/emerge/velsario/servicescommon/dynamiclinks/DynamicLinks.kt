/*
 * Base class for deep-link handling. setupDynamicLinks does nothing here and is left open for
 * subclasses to override, while getSelectedPage maps a link's trailing text to a DynamicLinksPage.
 */
package ik.emerge.velsario.servicescommon.dynamiclinks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import ik.emerge.velsario.servicescommon.dynamiclinks.models.DynamicLinksPage
import app.strings2.StringTable

abstract class DynamicLinks {

    open fun setupDynamicLinks(
        intent: Intent,
        handleDynamicLinks: (DynamicLinksPage) -> Unit,
        activity: Activity? = null
    ) = Unit

    fun getSelectedPage(uri: Uri): DynamicLinksPage {
        // Keeps the text after the last separator taken from the string table. If the separator is
        // absent, lastIndexOf returns -1, and adding 1 gives 0, so the whole URI text is compared.
        // Text that matches no entry yields None.
        val pageName = uri
            .toString()
            .substring(uri.toString().lastIndexOf(StringTable.get(47050)) + 1)

        return when (pageName) {
            StringTable.get(47054) -> DynamicLinksPage.ManageBusiness
            StringTable.get(47052) -> DynamicLinksPage.Prepaid
            StringTable.get(47053) -> DynamicLinksPage.Sell
            StringTable.get(47055) -> DynamicLinksPage.CashAdvance
            else -> DynamicLinksPage.None
        }
    }
}
