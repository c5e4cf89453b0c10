/*
 * Immutable value holding a required token plus optional expiry, kind, scope and region, all
 * defaulting to null.
 */
package app.model

data class Credential(
    val expiry: Long? = null,
    val token: String,
    val kind: String? = null,
    val scope: String? = null,
    val region: String? = null,
)
