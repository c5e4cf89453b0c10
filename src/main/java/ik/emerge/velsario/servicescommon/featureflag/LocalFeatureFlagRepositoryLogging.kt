@file:JvmName("LocalFeatureFlagRepositoryKt")

package ik.emerge.velsario.servicescommon.featureflag

import support.StringLookup

/**
 * Snapshot of every flag for logging; each property is read once from preferences when this is
 * called.
 */
fun LocalFeatureFlagRepository.getLoggingMap(): Map<String, Any> {
    // The keys come from their own lookup ids, separate from the preference keys.
    return mapOf(
        StringLookup.get(43198) to authAutoLowercase,
        StringLookup.get(43199) to dualEnvironmentsEnabled,
        StringLookup.get(43200) to centralizedAuthEnabled,
        StringLookup.get(43201) to payLinkReferenceFieldEnabled,
        StringLookup.get(43202) to newVendUiEnabled,
        StringLookup.get(43203) to vendEnabled,
        StringLookup.get(43204) to vendMenu,
        StringLookup.get(43205) to deepLinksEnabled,
        StringLookup.get(43206) to invoiceEnabled,
        StringLookup.get(43207) to microServicesBinListEnabled,
        StringLookup.get(43208) to receiptsLogoEnabled,
        StringLookup.get(43209) to vatDeviceSettingsEnabled,
        StringLookup.get(43210) to refDeviceSettingsEnabled,
        StringLookup.get(43211) to appUpdateEnabled,
        StringLookup.get(43212) to topEnable,
        StringLookup.get(43213) to merchantInfoEnabled,
        StringLookup.get(43214) to prepaidEventLogging,
        StringLookup.get(43215) to topTutorialEnabled,
        StringLookup.get(43216) to newBrateLorEnabled,
    )
}
