/*
 * Groups prepaid products under one menu entry whose text and MenuType stay mutable.
 */
package ik.emerge.velsario.vend.modules.airtimedata.data.models

import com.belrirex.sdk.vend.prepaid.data.PrepaidProduct

@Suppress("UndocumentedPublicClass", "UndocumentedPublicProperty")
data class PrepaidMenuItem(
  val items: List<PrepaidProduct>,
  var text: String,
  var type: MenuType,
)
