package app.vend

import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct
import ik.emerge.velsario.vend.modules.airtimedata.data.models.MenuType

/** Represents the resources needed to display the menu; name, products and menu type. */
data class PrepaidMenu(
  val products: List<PrepaidProduct>,
  var name: String,
  var menuType: MenuType,
)
