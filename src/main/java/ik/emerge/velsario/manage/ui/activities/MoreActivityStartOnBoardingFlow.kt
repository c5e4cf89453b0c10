/*
 * Opens the web screen from environment data, starting a new activity for each emission that
 * carries a footer.
 */
package ik.emerge.velsario.manage.ui.activities

import android.content.Intent
import ik.emerge.velsario.webframework.ui.activities.WebActivity
import app.strings2.StringTable

internal suspend fun MoreActivity.startOnBoardingFlow() {
    getMoreViewModel().observeEnvironments().collect {
        // Emissions without a footer are skipped rather than opening the screen.
        val footerData = (it.data?.footer ?: return@collect) + StringTable.get(73035)
        startActivity(
            Intent(this, WebActivity::class.java)
                .putExtra(StringTable.get(73036) , footerData)
                .putExtra(StringTable.get(73037), true)
        )
    }
}
