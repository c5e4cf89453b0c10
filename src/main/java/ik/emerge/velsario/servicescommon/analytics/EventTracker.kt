/*
 * Declares the contract that every analytics backend implements and that AnalyticsManager
 * implements to fan calls out. It covers lifecycle (setUp, tearDown), free-form and typed events,
 * user properties and identification.
 */
package ik.emerge.velsario.servicescommon.analytics

import ik.emerge.velsario.common.data.analytics.ButtonNavigationEvent
import ik.emerge.velsario.common.data.analytics.CartEvent
import ik.emerge.velsario.common.data.analytics.LinkNavigationEvent
import ik.emerge.velsario.common.data.analytics.PopupViewEvent
import ik.emerge.velsario.common.data.analytics.ViewEvent

interface EventTracker {

    /**
     * Defaults to true. AnalyticsManager drops any tracker that returns false.
     */
    fun available(): Boolean = true

    fun setUp()

    fun tearDown()

    fun track(event: String, values: Map<String, Any?>? = null)

    fun logCartEvent(event: CartEvent)

    @Deprecated(message = "The [logScreenEvent] method should be used instead")
    fun screen(name: String, values: Map<String, Any?>? = null)

    fun logScreenEvent(event: ViewEvent)

    fun logPopupEvent(event: PopupViewEvent)

    fun logButtonNavigationEvent(event: ButtonNavigationEvent)

    fun logLinkNavigationEvent(event: LinkNavigationEvent)

    fun property(key: String, value: String?)

    fun identify()
}
