package ik.emerge.velsario.binlist.data

import shared.StringLookup

/**
 * Both string fields default to the same looked-up value, so a fresh instance has matching date
 * and request id.
 */
internal data class BinListPrefData(
    val lastModifiedDate: String = StringLookup.get(14448),
    val requestUUID: String = StringLookup.get(14448),
    val isDownloaded: Boolean = false,
) {

    override fun toString() =
        StringLookup.get(14451) + lastModifiedDate + StringLookup.get(14452) + requestUUID + StringLookup.get(14453) + isDownloaded + ")"
}
