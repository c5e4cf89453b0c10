/*
 * Immutable value holding a required token plus optional expiry, refresh, scope and region, all
 * defaulting to null.
 */
package app.model

data class Session(
    val expiry: Long? = null,
    val token: String,
    val refresh: String? = null,
    val scope: String? = null,
    val region: String? = null,
)
