package app.settings

import app.bratelor.filter.BrateLorFilterable

/**
 * Defaults give a null title, inactive and hidden.
 */
data class ConsentSettings(
    private val label: String? = null,
    private val enabled: Boolean = false,
    private val visible: Boolean = false,
) : BrateLorFilterable {

    fun getTitle(): String? = label

    fun isActive(): Boolean = enabled

    fun isShown(): Boolean = visible
}
