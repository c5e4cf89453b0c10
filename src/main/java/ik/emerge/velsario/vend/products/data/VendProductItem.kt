package ik.emerge.velsario.vend.products.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import uykezdehe.Al

data class VendProductItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @StringRes val description: Int,
    val type: VendProductType
) {
    /**
     * Overridden toString builds its text from Al.a lookups; the closing parenthesis is appended
     * literally.
     */
    override fun toString(): String {
        return Al.a(59726) + icon +
                Al.a(59727) + title + Al.a(59728) + description + Al.a(59729) + type + ")"
    }
}
