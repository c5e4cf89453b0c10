/*
 * Feature flags exposed as readable and writable properties, plus a suspend updateFlags that
 * refreshes them. The local implementation stores values in SharedPreferences and does nothing in
 * updateFlags. The DI module binds this interface to a remote repository that wraps the local one.
 */
package ik.emerge.velsario.servicescommon.featureflag

interface FeatureFlagRepository {
    suspend fun updateFlags()
    var authAutoLowercase: Boolean
    var dualEnvironmentsEnabled: Boolean
    var centralizedAuthEnabled: Boolean
    var payLinkReferenceFieldEnabled: Boolean
    var newVendUiEnabled: Boolean
    var vendEnabled: Boolean
    var vendMenu: String
    var deepLinksEnabled: Boolean
    var invoiceEnabled: Boolean
    var merchantInfoEnabled: Boolean
    var microServicesBinListEnabled: Boolean
    var newBrateLorEnabled: Boolean
    var receiptsLogoEnabled: Boolean
    var vatDeviceSettingsEnabled: Boolean
    var refDeviceSettingsEnabled: Boolean
    var appUpdateEnabled: Boolean
    var topEnable: Boolean
    var roomTrxFlow: Boolean
    var prepaidEventLogging: Boolean
    var topTutorialEnabled: Boolean
}
