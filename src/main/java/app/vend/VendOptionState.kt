package app.vend

import app.bratelor.filter.BrateLorFilterable

/**
 * Defaults describe an option that is hidden, disabled and not loading.
 */
data class VendOptionState(
  val enabled: Boolean = false,
  val label: String? = null,
  val visible: Boolean = false,
  val loading: Boolean = false,
) : BrateLorFilterable
