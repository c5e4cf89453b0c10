/*
 * Provides Context extension helpers that turn string resource ids into display text and wrap it
 * in analytics event objects for an EventTracker. Each helper resolves its ids with getString on
 * the receiver and sends exactly one event to the tracker. Screen identifiers come from the
 * receiver's runtime class name, so the result depends on which Context the helper is called on.
 */
package ik.emerge.velsario.servicescommon.analytics.helpers

import android.content.Context
import ik.emerge.velsario.common.data.analytics.ButtonNavigationEvent
import ik.emerge.velsario.common.data.analytics.CartEvent
import ik.emerge.velsario.common.data.analytics.LinkNavigationEvent
import ik.emerge.velsario.common.data.analytics.PopupViewEvent
import ik.emerge.velsario.common.data.analytics.ViewEvent
import ik.emerge.velsario.servicescommon.analytics.EventTracker

fun Context.logScreenViewEvent(
    tracker: EventTracker,
    title: Int,
) {
    // screenUrl is the simple name of the receiver's class. Called on an activity, this gives that
    // activity's class name.
    tracker.logScreenEvent(
        ViewEvent(
            screenUrl = this.javaClass.simpleName,
            screenTitle = getString(title),
        ),
    )
}

fun Context.logPopupViewEvent(
    tracker: EventTracker,
    title: Int,
    description: Int,
) {
    // Both values are resource ids. An id that does not resolve makes getString throw, and then no
    // event is logged.
    tracker.logPopupEvent(
        PopupViewEvent(
            popupTitle = getString(title),
            popupDescription = getString(description),
        ),
    )
}

fun Context.logButtonNavigation(
    tracker: EventTracker,
    screenTitle: Int,
    buttonTitle: Int,
    moduleTitle: Int,
    navDestination: Class<*>,
) {
    // The same buttonTitle string fills both cardTitle and buttonText. The destination is recorded
    // only by its class simple name, not as an intent or a path.
    tracker.logButtonNavigationEvent(
        ButtonNavigationEvent(
            screenUrl = this.javaClass.simpleName,
            screenTitle = getString(screenTitle),
            cardTitle = getString(buttonTitle),
            moduleTitle = getString(moduleTitle),
            buttonUrl = navDestination.simpleName,
            buttonText = getString(buttonTitle),
        ),
    )
}

fun Context.logLinkNavigation(
    tracker: EventTracker,
    screenTitle: Int,
    linkTitle: Int,
    moduleTitle: Int,
    linkUrl: String,
) {
    // linkUrl is passed through as given. linkTitle fills both cardTitle and linkText.
    tracker.logLinkNavigationEvent(
        LinkNavigationEvent(
            screenUrl = this.javaClass.simpleName,
            screenTitle = getString(screenTitle),
            cardTitle = getString(linkTitle),
            moduleTitle = getString(moduleTitle),
            linkUrl = linkUrl,
            linkText = getString(linkTitle),
        ),
    )
}

fun Context.logCommerceEvent(
    tracker: EventTracker,
    cartEvent: CartEvent,
) {
    // This builds a new CartEvent field by field from the one passed in. The products reference is
    // reused as is, so later changes to that list also show in the logged event.
    tracker.logCartEvent(
        CartEvent(
            transactionId = cartEvent.transactionId,
            totalAmount = cartEvent.totalAmount,
            taxAmount = cartEvent.taxAmount,
            shippingAmount = cartEvent.shippingAmount,
            affiliation = cartEvent.affiliation,
            checkoutStep = cartEvent.checkoutStep,
            couponCode = cartEvent.couponCode,
            products = cartEvent.products,
            eventType = cartEvent.eventType,
        ),
    )
}
