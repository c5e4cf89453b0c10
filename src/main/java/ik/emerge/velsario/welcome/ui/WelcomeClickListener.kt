/*
 * Click handler bound to a position index. Index 0 opens sign-in. Any other index starts the auth
 * flow when central auth is enabled, and otherwise opens a link built from the environment label
 * plus a fixed string-table suffix.
 */
package ik.emerge.velsario.welcome.ui

import android.view.View
import ik.emerge.velsario.helper.utils.openLink
import app.strings2.StringTable

internal class WelcomeClickListener(private val activity: WelcomeActivity, private val index: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        if (index == 0) {
            activity.navigateToSignIn()
        } else {
            if ( activity.welcomeViewModel.isCentralAuthEnabled() ) {
                activity.startAuthFlow(StringTable.lookup(50677))
            } else {
                activity.openLink(
                    activity.welcomeViewModel.environmentLabel + StringTable.lookup(50678)
                )
            }
        }
    }
}
