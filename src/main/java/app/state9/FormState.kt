package app.state9

import app.bratelor.filter.BrateLorFilterable

/**
 * By default the field is hidden, disabled, optional and has no text.
 */
data class FormState(
    val isEnabled: Boolean = false,
    val text: String? = null,
    val isVisible: Boolean = false,
    val isRequired: Boolean = false
) : BrateLorFilterable
