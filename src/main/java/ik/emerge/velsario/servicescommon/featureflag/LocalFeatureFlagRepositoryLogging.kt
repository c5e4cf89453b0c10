/*
 * Builds a map from display name to current value for the local flags, for logging. The JvmName
 * puts this extension in a Java class named LocalFeatureFlagRepositoryKt. Each entry reads its
 * property at call time, so the map is a snapshot of that moment.
 */
@file:JvmName("LocalFeatureFlagRepositoryKt")

package ik.emerge.velsario.servicescommon.featureflag

import app.strings2.StringTable

/**
 * All values are Boolean except vendMenu, which is a String. roomTrxFlow is the one interface flag
 * not included. mapOf keeps this insertion order when the map is iterated.
 */
fun LocalFeatureFlagRepository.getLoggingMap(): Map<String, Any> {
    return mapOf(
        StringTable.get(43198) to authAutoLowercase,
        StringTable.get(43199) to dualEnvironmentsEnabled,
        StringTable.get(43200) to centralizedAuthEnabled,
        StringTable.get(43201) to payLinkReferenceFieldEnabled,
        StringTable.get(43202) to newVendUiEnabled,
        StringTable.get(43203) to vendEnabled,
        StringTable.get(43204) to vendMenu,
        StringTable.get(43205) to deepLinksEnabled,
        StringTable.get(43206) to invoiceEnabled,
        StringTable.get(43207) to microServicesBinListEnabled,
        StringTable.get(43208) to receiptsLogoEnabled,
        StringTable.get(43209) to vatDeviceSettingsEnabled,
        StringTable.get(43210) to refDeviceSettingsEnabled,
        StringTable.get(43211) to appUpdateEnabled,
        StringTable.get(43212) to topEnable,
        StringTable.get(43213) to merchantInfoEnabled,
        StringTable.get(43214) to prepaidEventLogging,
        StringTable.get(43215) to topTutorialEnabled,
        StringTable.get(43216) to newBrateLorEnabled,
    )
}
