/*
 * Implements every FeatureFlagRepository property by forwarding it to a
 * LocalFeatureFlagRepository, so this class keeps no flag state of its own and localRepo is the
 * one store behind each read and write. Each getter calls localRepo on every access instead of
 * caching, and each setter writes through at once. The overrides stay open, so a subclass can send
 * any single flag to another source while the rest stay on localRepo.
 */
package ik.emerge.velsario.servicescommon.featureflag

/**
 * localRepo is private and fixed at construction. The subclass's creator supplies it, and any
 * other holder of that same instance reads and writes the same values.
 */
abstract class SharedFeatureFlagRepository(private val localRepo: LocalFeatureFlagRepository) :
    FeatureFlagRepository {

    /**
     * Values pass through with no checking or conversion, so the next get returns what was set
     * here, provided localRepo stores it as given.
     */
    override var authAutoLowercase: Boolean
        get() = localRepo.authAutoLowercase
        set(value) {
            localRepo.authAutoLowercase = value
        }

    /**
     * Like the other flags, this reads and writes straight through to localRepo: later changes in
     * localRepo are seen, and setting it here reaches localRepo.
     */
    override var dualEnvironmentsEnabled: Boolean
        get() = localRepo.dualEnvironmentsEnabled
        set(value) {
            localRepo.dualEnvironmentsEnabled = value
        }

    override var centralizedAuthEnabled: Boolean
        get() = localRepo.centralizedAuthEnabled
        set(value) {
            localRepo.centralizedAuthEnabled = value
        }

    override var payLinkReferenceFieldEnabled: Boolean
        get() = localRepo.payLinkReferenceFieldEnabled
        set(value) {
            localRepo.payLinkReferenceFieldEnabled = value
        }

    override var newVendUiEnabled: Boolean
        get() = localRepo.newVendUiEnabled
        set(value) {
            localRepo.newVendUiEnabled = value
        }

    override var vendEnabled: Boolean
        get() = localRepo.vendEnabled
        set(value) {
            localRepo.vendEnabled = value
        }

    /**
     * vendMenu is the only String among these otherwise Boolean flags. It is handed to and from
     * localRepo as is, with no trimming or checking.
     */
    override var vendMenu: String
        get() = localRepo.vendMenu
        set(value) {
            localRepo.vendMenu = value
        }

    override var deepLinksEnabled: Boolean
        get() = localRepo.deepLinksEnabled
        set(value) {
            localRepo.deepLinksEnabled = value
        }

    override var invoiceEnabled: Boolean
        get() = localRepo.invoiceEnabled
        set(value) {
            localRepo.invoiceEnabled = value
        }

    override var microServicesBinListEnabled: Boolean
        get() = localRepo.microServicesBinListEnabled
        set(value) {
            localRepo.microServicesBinListEnabled = value
        }

    override var receiptsLogoEnabled: Boolean
        get() = localRepo.receiptsLogoEnabled
        set(value) {
            localRepo.receiptsLogoEnabled = value
        }

    override var vatDeviceSettingsEnabled: Boolean
        get() = localRepo.vatDeviceSettingsEnabled
        set(value) {
            localRepo.vatDeviceSettingsEnabled = value
        }

    override var refDeviceSettingsEnabled: Boolean
        get() = localRepo.refDeviceSettingsEnabled
        set(value) {
            localRepo.refDeviceSettingsEnabled = value
        }

    override var appUpdateEnabled: Boolean
        get() = localRepo.appUpdateEnabled
        set(value) {
            localRepo.appUpdateEnabled = value
        }

    /**
     * topEnable and topTutorialEnabled are separate values, and setting one here does not touch
     * the other.
     */
    override var topEnable: Boolean
        get() = localRepo.topEnable
        set(value) {
            localRepo.topEnable = value
        }

    override var roomTrxFlow: Boolean
        get() = localRepo.roomTrxFlow
        set(value) {
            localRepo.roomTrxFlow = value
        }

    override var merchantInfoEnabled: Boolean
        get() = localRepo.merchantInfoEnabled
        set(value) {
            localRepo.merchantInfoEnabled = value
        }

    override var prepaidEventLogging: Boolean
        get() = localRepo.prepaidEventLogging
        set(value) {
            localRepo.prepaidEventLogging = value
        }

    override var topTutorialEnabled: Boolean
        get() = localRepo.topTutorialEnabled
        set(value) {
            localRepo.topTutorialEnabled = value
        }

    /**
     * Like every other property here, this calls localRepo on each read. A caller reading it
     * repeatedly gets the current value each time, not a snapshot.
     */
    override var newBrateLorEnabled: Boolean
        get() = localRepo.newBrateLorEnabled
        set(value) {
            localRepo.newBrateLorEnabled = value
        }
}
