/*
 * Carries the same fields as Settings2, but label, code, summary, detail, items and note default
 * to null. Only the nine other values must be given when building one.
 */
package app.model

data class SettingsDraft(
    val key: String,
    val name: String,
    val path: String,
    val url: String,
    val ratio: Double,
    val label: String? = null,
    val code: String? = null,
    val summary: String? = null,
    val detail: String? = null,
    val count: Int,
    val tags: List<String>,
    val enabled: Boolean,
    val visible: Boolean,
    val items: List<Any>? = null,
    val note: String? = null,
)
