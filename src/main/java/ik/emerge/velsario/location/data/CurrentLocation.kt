package ik.emerge.velsario.location.data

import strings.StringLookup

data class CurrentLocation(
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0
) {
    /**
     * Built from looked-up pieces around latitude and longitude, ending in a literal ")".
     */
    override fun toString() =
        "${StringLookup.lookup(69644)}$latitude${StringLookup.lookup(69645)}$longitude)"
}
