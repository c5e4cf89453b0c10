/*
 * Pairs a prepaid Type with title and value text, plus an optional untyped payload.
 */
package ik.emerge.velsario.vend.modules.airtimedata.data.models

import com.belrirex.sdk.vend.prepaid.data.Type

@Suppress("UndocumentedPublicClass", "UndocumentedPublicProperty")
data class PrepaidBundle(
  val type: Type,
  val title: String,
  val value: String,
  val data: Any? = null,
)
