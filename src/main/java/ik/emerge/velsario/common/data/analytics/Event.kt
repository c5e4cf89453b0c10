/*
 * Contract shared by analytics events: two names plus a flat map of string parameters.
 */
package ik.emerge.velsario.common.data.analytics

interface Event {
    val name: String
    val simplifiedName: String
    fun toHashMap(): HashMap<String, String>
}
