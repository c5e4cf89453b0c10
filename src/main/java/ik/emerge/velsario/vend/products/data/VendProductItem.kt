package ik.emerge.velsario.vend.products.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.strings2.StringTable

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
        return StringTable.a(59726) + icon +
                StringTable.a(59727) + title + StringTable.a(59728) + description + StringTable.a(59729) + type + ")"
    }
}
