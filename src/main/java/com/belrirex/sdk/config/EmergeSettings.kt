/*
 * Defines the contract for persisted SDK settings. It covers readable and writable properties,
 * removal of the whole store or a single key, timeouts keyed by TIMEOUT, and a String map held as
 * JSON. DefaultEmergeSettings implements it over SharedPreferences, and
 * EmergeAssetsConfigurationDataSource reads sessionKey and loggedInUserId from it.
 */
package com.belrirex.sdk.config

import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.helper.TimeoutHelper

interface EmergeSettings {
    var testBinTime: Long
    var adapterSubType: Device.subTypes
    var adapterType: Device.types
    var binLastRefresh: Long
    var binLastRefreshDate: String
    var binLastUpdateDate: String
    var binListLastUpdateDate: String
    var currencyCode: String
    var defaultCAOfferAlreadyTaken: Boolean
    var defaultCAOfferUrl: String
    var defaultCAOfferNotified: Int
    var defaultCAOfferRequalify: Int
    var defaultCAOfferAmount: Int
    var defaultCAReAdvance: Boolean
    var lastCommittedBillType: String
    var loggedInMerchantId: Long
    var loggedInUserId: String
    var mSEndpoint: String
    var offerLastCheckTime: Long
    var sessionKey: String
    var vibe: Int

    fun clear()
    fun remove(key: String)

    /**
     * In DefaultEmergeSettings, getTimeout returns -1 for any timeout that was never set.
     */
    fun getTimeout(name: TimeoutHelper.TIMEOUT): Int
    fun setTimeout(timeout: TimeoutHelper.TIMEOUT, value: Int)

    // Stores and reads a String map as JSON
    fun setCommsConfig(config: Map<String, String>, removeOnly: Boolean = false)
    fun getCommsConfig(): Map<String, String>
}
