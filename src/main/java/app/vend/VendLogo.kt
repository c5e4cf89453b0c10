/*
 * Pairs a logo name with its drawable and color resource ids.
 */
package app.vend

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class VendLogo(val name: String, @DrawableRes val iconRes: Int, @ColorRes val colorRes: Int)
