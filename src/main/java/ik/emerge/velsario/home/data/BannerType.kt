/*
 * Maps each banner kind to the colour resources for its icon, background and text, and to its icon
 * drawable.
 */
package ik.emerge.velsario.home.data

import ik.emerge.velsario.R

enum class BannerType(
    internal val iconColor: Int,
    internal val backgroundColor: Int,
    internal val textColor: Int,
    internal val icon: Int,
) {
    SUCCESS(
        iconColor = R.color.alert_success_icon,
        backgroundColor = R.color.alert_success_bg,
        textColor = R.color.alert_success_text,
        icon = R.drawable.ic_check_circle,
    ),
    INFO(
        iconColor = R.color.alert_info_icon,
        backgroundColor = R.color.alert_info_bg,
        textColor = R.color.alert_info_text,
        icon = R.drawable.ic_info,
    ),
    ;

    /**
     * These public getters return the internal properties, so code outside the module can read the
     * resources.
     */
    fun getIconColor(): Int = iconColor
    fun getBackgroundColor(): Int = backgroundColor
    fun getTextColor(): Int = textColor
    fun getIcon(): Int = icon
}
