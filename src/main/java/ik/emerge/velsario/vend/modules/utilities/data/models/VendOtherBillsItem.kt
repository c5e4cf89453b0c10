package ik.emerge.velsario.vend.modules.utilities.data.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A data class which represents a single other-bills option.
 *
 * @property icon The resource id for the icon for this item
 * @property title The resource id of the title to show for this item
 * @property type The bill type of this item
 */
data class VendOtherBillsItem(
  @DrawableRes
  val icon: Int,
  @StringRes
  val title: Int,
  val type: VendOtherBillsType)
