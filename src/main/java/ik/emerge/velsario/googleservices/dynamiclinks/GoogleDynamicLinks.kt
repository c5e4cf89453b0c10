package ik.emerge.velsario.googleservices.dynamiclinks

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import ik.emerge.velsario.servicescommon.dynamiclinks.DynamicLinks
import ik.emerge.velsario.servicescommon.dynamiclinks.models.DynamicLinksPage

/**
 * Resolves Firebase dynamic links to app pages
 */
class GoogleDynamicLinks: DynamicLinks() {

    /**
     * Fetch and parse the dynamic link passed to the [intent] and
     * calls [handleDynamicLinks] with the parsed [DynamicLinksPage] if the correct page could be determined
     */
    override fun setupDynamicLinks(
        intent: Intent,
        handleDynamicLinks: (page: DynamicLinksPage) -> Unit,
        activity: Activity?
    ) {
        // The result arrives through an asynchronous listener, so the handler runs after this
        // method returns.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnCompleteListener { task: Task<PendingDynamicLinkData> ->
                onCompleteDynamicLinksSetup(task, handleDynamicLinks)
            }

    }

    /**
     * Fetch and parse the dynamic link passed to the [task] and
     * calls [handleDynamicLinks] with the parsed [DynamicLinksPage] if the correct page could be determined
     */
    private fun onCompleteDynamicLinksSetup(
        task: Task<PendingDynamicLinkData>,
        handleDynamicLinks: (page: DynamicLinksPage) -> Unit
    ) {
        // A failed task, a missing link or a thrown exception all resolve to None, so the handler
        // still gets called.
        val page = try {
            if (task.isSuccessful && null != task.result.link) {
                (task.result.link)?.let(this::getSelectedPage)
            } else {
                DynamicLinksPage.None
            }
        } catch (e: Exception) {
            DynamicLinksPage.None
        }
        // The handler is skipped only when getSelectedPage returns null for a link.
        page?.let { handleDynamicLinks(it) }
    }
}
