/*
 * Defines a closed set of two banner events, each a singleton object.
 */
package banner

sealed class BannerEvent {
    object Shown : BannerEvent()
    object Dismissed : BannerEvent()
}
