/*
 * Holds one banner's display settings; only type and index are required, and the margins default
 * to null.
 */
package banner

import ik.emerge.velsario.home.data.BannerType

data class BannerState(
    val bannerType: BannerType,
    val isDismissible: Boolean = false,
    val isExpanded: Boolean = false,
    val index: Int,
    val startMargin: Int? = null,
    val endMargin: Int? = null,
    val isEnabled: Boolean = true,
)
