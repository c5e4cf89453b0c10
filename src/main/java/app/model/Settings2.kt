/*
 * Immutable settings record with value equality and copy support from the data class.
 */
package app.model

/**
 * Unlike SettingsDraft, label, code, summary and detail have no defaults, so every caller must
 * pass them explicitly, even as null.
 */
data class Settings2(
    val key: String,
    val name: String,
    val path: String,
    val url: String,
    val ratio: Double,
    val label: String?,
    val code: String?,
    val summary: String?,
    val detail: String?,
    val count: Int,
    val tags: List<String>,
    val enabled: Boolean,
    val visible: Boolean,
    val items: List<Any>? = null,
    val note: String? = null,
)
