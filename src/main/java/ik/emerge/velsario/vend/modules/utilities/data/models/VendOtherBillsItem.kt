package ik.emerge.velsario.vend.modules.utilities.data.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A data class which represents a single other-bills option.
 *
 * @property iconRes The resource id for the icon for this item
 * @property labelRes The resource id of the title to show for this item (also [titleRes], and the
 *   [position] reported when the item is tapped)
 * @property type The bill type of this item
 */
data class VendOtherBillsItem(
  @DrawableRes
  val iconRes: Int,
  @StringRes
  val labelRes: Int,
  val type: VendOtherBillsType) {
  @get:StringRes
  val titleRes: Int get() = labelRes

  @get:StringRes
  val position: Int get() = labelRes
}
