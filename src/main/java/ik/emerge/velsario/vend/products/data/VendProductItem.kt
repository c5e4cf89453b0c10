/*
 * Holds one vend product's icon, title and description resource IDs and its type.
 */
package ik.emerge.velsario.vend.products.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.strings2.StringTable

data class VendProductItem(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descriptionRes: Int,
    val type: VendProductType
) {
    /**
     * Builds text from StringTable.a lookups joined with each field's value, closing with a
     * parenthesis.
     */
    override fun toString(): String {
        return StringTable.a(59726) + iconRes +
                StringTable.a(59727) + titleRes + StringTable.a(59728) + descriptionRes + StringTable.a(59729) + type + ")"
    }
}
