/*
 * Turns a tap into one ScreenEvent and sends it through the given service's trackAccount, so the
 * tap reaches whichever back ends that service covers.
 */
package analytics

import android.content.Context
import app.analytics.AlertsService
import app.analytics4.ScreenEvent

/**
 * Records a tap on a screen's button: the screen's title, the button's label and the screen that
 * showed it, as the other screen events are recorded.
 */
fun trackButtonTap(
    context: Context,
    alertsService: AlertsService,
    screenTitle: String,
    buttonLabel: String
) {
    // screenValue comes from the context's runtime class, so an activity of class SettingsActivity
    // records "SettingsActivity".
    alertsService.trackAccount(
        ScreenEvent(
            eventType = screenTitle,
            label = buttonLabel,
            screenValue = context.javaClass.simpleName
        )
    )
}
