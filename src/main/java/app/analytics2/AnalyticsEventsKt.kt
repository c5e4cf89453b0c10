@file:JvmName("AnalyticsEventsKt")

package app.analytics2

import android.content.Context
import app.analytics.AlertsService
import app.analytics4.BaseEvent
import app.analytics4.CartEvent
import app.analytics4.CustomEvent
import app.analytics4.KeyValueEvent
import app.analytics4.ScreenEvent
import app.analytics4.ValueEvent
import app.strings2.StringTable

/**
 * Track screen transition between two fragments.
 * 
 * @param context Context for accessing resources and class info
 * @param alertsService The analytics service instance
 * @param fromScreenName Resource ID for source screen name
 * @param toScreenName Resource ID for destination screen name  
 * @param buttonType Resource ID for button type identifier
 * @param destinationClass Target fragment class
 * @param payload Optional additional event data
 */
fun Context.trackScreenTransition(
    alertsService: AlertsService,
    fromScreenName: Int,
    toScreenName: Int,
    buttonType: Int,
    destinationClass: Class<*>,
    payload: Map<String, String> = emptyMap()
) {
    // This is the Context's class name. An Activity reports its own class, while an application
    // context reports the Application class.
    val screenName = javaClass.simpleName
    // getString throws Resources.NotFoundException for an id that is not a string resource.
    val fromScreenId = getString(fromScreenName)
    val toScreenId = getString(toScreenName)
    val buttonTypeId = getString(buttonType)
    val classId = destinationClass.simpleName
    
    // buttonId repeats the destination-screen string, so toScreenName and buttonId are always
    // equal.
    alertsService.trackSettlement(
        CustomEvent(
            category = screenName,
            action = fromScreenId,
            identifier = toScreenId,
            reference = buttonTypeId,
            source = classId,
            medium = getString(toScreenName),
            params = payload
        )
    )
}

/**
 * Track generic screen event.
 * 
 * @param context Context for accessing class info
 * @param alertsService The analytics service instance
 * @param eventName Event category
 * @param action Action performed
 * @param eventDetail Event details or label
 * @param destinationClass Target class or fragment
 * @param payload Optional additional event data
 */
fun Context.trackScreenEvent(
    alertsService: AlertsService,
    eventName: String,
    action: String,
    eventDetail: String,
    destinationClass: Class<*>,
    payload: Map<String, String> = emptyMap()
) {
    // The CustomEvent fields are reused here. eventName goes in fromScreenName, action fills both
    // toScreenName and buttonId, and eventDetail goes in buttonType.
    alertsService.trackSettlement(
        CustomEvent(
            category = javaClass.simpleName,
            action = eventName,
            identifier = action,
            reference = eventDetail,
            source = destinationClass.simpleName,
            medium = action,
            params = payload
        )
    )
}

/**
 * Track cart-related events.
 * 
 * @param context Context
 * @param alertsService The analytics service instance
 * @param cartEvent Cart event with cart and item data
 */
fun Context.sendEvent(
  alertsService: AlertsService,
  cartEvent: CartEvent
) {
  // A new CartEvent is built from the given one field by field, so a field added to CartEvent must
  // also be added here.
  alertsService.trackTransaction(
    CartEvent(
      cartId = cartEvent.cartId,
      timestamp = cartEvent.timestamp,
      totalValue = cartEvent.totalValue,
      discount = cartEvent.discount,
      currency = cartEvent.currency,
      itemCount = cartEvent.itemCount,
      couponCode = cartEvent.couponCode,
      items = cartEvent.items,
      eventType = cartEvent.eventType
    )
  )
}

/**
 * Track simple named event without context/resources.
 * 
 * @param alertsService The analytics service instance
 * @param eventName Name of the event
 * @param payload Optional additional event data
 */
fun trackNamedEvent(
  alertsService: AlertsService,
  eventName: String,
  payload: Map<String, String> = emptyMap()
) {
  alertsService.trackEvent(eventName, payload)
}

/**
 * Track generic app-level event with default name.
 * 
 * @param alertsService The analytics service instance
 * @param payload Optional additional event data
 * @see trackNamedEvent
 */
fun trackAppEvent(
  alertsService: AlertsService,
  payload: Map<String, String> = emptyMap()
) {
  // Same as trackNamedEvent, but with a fixed name taken from StringTable.
  alertsService.trackEvent(
    eventName = StringTable.get(49741),
    params = payload
  )
}

/**
 * Track error events with standardized format.
 * 
 * @param context Context for accessing resources and class info
 * @param alertsService The analytics service instance
 * @param errorId Resource ID for error identifier
 * @param errorMessage Resource ID for error message
 * @param errorCode Resource ID for error code  
 * @param value Error value
 */
fun Context.trackErrorEvent(
    alertsService: AlertsService,
    errorId: Int,
    errorMessage: Int,
    errorCode: Int,
    value: String
) {
    val errorMessageId = getString(errorId)
    // title comes from errorId, and both message and errorMessage come from the same errorMessage
    // resource. The errorCode resource becomes type.
    alertsService.trackRefund(
        ValueEvent(
            category = javaClass.simpleName,
            action = errorMessageId,
            identifier = getString(errorMessage),
            reference = getString(errorCode),
            valueKey = value,
            valueData = getString(errorMessage)
        )
    )
}

/**
 * Track simple alert events.
 * 
 * @param context Context for accessing resources
 * @param alertsService The analytics service instance
 * @param alert Resource ID for alert message
 * @param message Resource ID for additional message
 */
fun Context.trackAlert(
  alertsService: AlertsService,
  alert: Int,
  message: Int
) {
  // No screen name is attached; only the two resolved strings are sent.
  alertsService.trackDevice(
    KeyValueEvent(
      key = getString(alert),
      mappedValue = getString(message)
    )
  )
}

/**
 * Track screen view events with minimal information.
 *
 * @param context Context for accessing resources and class info
 * @param alertsService The analytics service instance
 * @param screenName Resource ID for screen identifier
 * @param payload Optional additional event data
 */
fun Context.trackScreenView(
    alertsService: AlertsService,
    screenName: Int,
    payload: Map<String, String>? = emptyMap()
) {
    // payload may be null here and is passed through as given. It defaults to an empty map.
    alertsService.trackCheckout(
        BaseEvent(
            category = javaClass.simpleName,
            action = getString(screenName),
            extras = payload
        )
    )
}

/**
 * Track screen view events with minimal information.
 *
 * @param context Context for accessing class info
 * @param alertsService The analytics service instance
 * @param screenId Screen identifier
 * @param payload Optional additional event data
 */
fun Context.trackScreenName(
  alertsService: AlertsService,
  screenId: String,
  payload: Map<String, String>? = emptyMap()
) {
  val screenName = javaClass.simpleName
  alertsService.trackCheckout(
    BaseEvent(
      category = screenName,
      action = screenId,
      extras = payload
    )
  )
}

/**
 * Track an action, using the string resource [category] as the screen name.
 */
fun Context.trackAction(
  alertsService: AlertsService,
  category: Int,
  action: String,
  eventDetail: String,
  payload: Map<String, String> = emptyMap()
) {
  // Unlike the other helpers, screenName is the resolved category string, not the Context class
  // name. action goes into category and eventDetail into action.
  alertsService.trackAccount(
    ScreenEvent(
      eventType = getString(category),
      label = action,
      screenValue = eventDetail,
      extras = payload
    )
  )
}
