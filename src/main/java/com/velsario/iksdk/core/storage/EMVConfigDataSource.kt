/*
 * Exposes three EMV configuration strings with matching put methods; extraConfig defaults to an
 * empty map.
 */
package com.velsario.iksdk.core.storage

interface EMVConfigDataSource {
    val tlvs: String
    val aids: String
    val capks: String
    val extraConfig: Map<String, Any> get() = emptyMap()

    fun putTlvs(tlvs: String)
    fun putAids(aids: String)
    fun putCapks(capks: String)
}
