/*
 * Starts WebActivity from MoreActivity for each environment config resource the flow emits. The
 * config's URL and a true flag are passed as intent extras.
 */
package ik.emerge.velsario.manage.ui.activities

import android.content.Intent
import app.config.model.EnvironmentConfig
import ik.emerge.velsario.webframework.ui.activities.WebActivity
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.FlowCollector
import app.strings2.StringTable

/**
 * Collector to handle web view navigation flow
 */
class WebViewNavigator(
    val activity: MoreActivity
) : FlowCollector<Resource<EnvironmentConfig>> {
    override suspend fun emit(value: Resource<EnvironmentConfig>) {
        openWebPage(value)
    }

    /**
     * Runs for every resource regardless of its state, so an error resource also starts the
     * activity. When data is null, the URL extra is null.
     */
    fun openWebPage(resource: Resource<EnvironmentConfig>) {
        val webIntent = Intent(activity, WebActivity::class.java)
        activity.startActivity(
            webIntent
                .putExtra(StringTable.a(27504), resource.data?.url)
                .putExtra(StringTable.a(27505), true)
        )
    }
}
