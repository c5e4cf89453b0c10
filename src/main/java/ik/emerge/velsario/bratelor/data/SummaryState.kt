/*
 * Pairs an optional summary entity with an optional error message, both null unless given.
 */
package ik.emerge.velsario.bratelor.data

data class SummaryState(
    val data: SummaryBrateLorEntity? = null,
    val error: String? = null
)
