/*
 * Carries a provider id together with its drawable icon and colour background resource ids.
 */
package ik.emerge.velsario.vend.modules.airtimedata.data.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

@Suppress("UndocumentedPublicClass", "UndocumentedPublicProperty")
data class PrepaidProvider(
  val id: String,
  @DrawableRes val icon: Int,
  @ColorRes val background: Int,
)
