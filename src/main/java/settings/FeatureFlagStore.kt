package settings

/**
 * The app's settings and flags kept on the device, implemented by [SharedPreferencesStore]. Each
 * entry is named by the number of its StringTable key.
 */
interface FeatureFlagStore {
    suspend fun refresh()

    fun setFlag15294(value: Boolean)

    fun setFlag15295(value: Boolean)

    fun getText15296(): String

    fun getText15298(): String

    fun setFlag15299(value: Boolean)

    fun setFlag15300(value: Boolean)

    fun isFlag15301(): Boolean

    fun isFlag15302(): Boolean

    fun isFlag15303(): Boolean

    fun setFlag15304(value: Boolean)

    fun isFlag15305(): Boolean

    fun isFlag15306(): Boolean

    fun isFlag15307(): Boolean

    fun setFlag15308(value: Boolean)

    fun isFlag15309(): Boolean

    fun isFlag15310(): Boolean

    fun setFlag15311(value: Boolean)

    fun isFlag15312(): Boolean

    fun isFlag15313(): Boolean

    fun isFlag15314(): Boolean

    fun setFlag15315(value: Boolean)

    fun setFlag15316(value: Boolean)

    fun setFlag15317(value: Boolean)

    fun isFlag15318(): Boolean

    fun isFlag15319(): Boolean

    fun setFlag15320(value: Boolean)

    fun setText15324(value: String)

    fun setFlag15325(value: Boolean)

    fun setFlag15326(value: Boolean)

    fun setFlag15327(value: Boolean)

    fun setFlag15328(value: Boolean)

    fun setFlag15329(value: Boolean)

    fun isFlag15330(): Boolean

    fun setFlag15331(value: Boolean)

    fun setFlag15332(value: Boolean)

    fun isFlag15333(): Boolean

    fun setText15335(value: String)

    fun setFlag15336(value: Boolean)

    fun setFlag15337(value: Boolean)

    fun setText15339(value: String)

    fun setFlag15340(value: Boolean)

    fun isFlag15341(): Boolean

    fun setFlag15342(value: Boolean)

    fun setFlag15343(value: Boolean)

    fun isFlag15344(): Boolean

    fun setFlag15345(value: Boolean)

    fun isFlag15346(): Boolean

    fun isFlag15347(): Boolean

    fun isFlag15348(): Boolean

    fun setFlag15349(value: Boolean)

    fun isFlag15350(): Boolean

    fun isFlag15351(): Boolean

    fun isFlag15352(): Boolean

    fun setFlag15353(value: Boolean)

    fun setFlag15354(value: Boolean)

    fun setFlag15355(value: Boolean)

    fun isFlag15356(): Boolean

    fun isFlag15357(): Boolean

    fun isFlag15358(): Boolean

    fun setFlag15359(value: Boolean)

    fun isFlag15360(): Boolean

    fun isFlag15361(): Boolean

    fun isFlag15362(): Boolean

    fun setFlag15363(value: Boolean)

    fun setFlag15364(value: Boolean)

    fun setFlag15365(value: Boolean)

    fun isFlag15366(): Boolean

    fun setFlag15367(value: Boolean)

    fun isFlag15368(): Boolean

    fun isFlag15369(): Boolean

    fun isFlag15370(): Boolean

    fun setFlag15371(value: Boolean)

    fun setFlag15372(value: Boolean)

    fun isFlag15373(): Boolean

    fun isFlag15374(): Boolean

    fun setFlag15375(value: Boolean)

    fun isFlag15376(): Boolean

    fun setFlag15377(value: Boolean)

    fun isFlag15378(): Boolean

    fun isFlag15379(): Boolean

    fun setFlag15380(value: Boolean)

    fun isFlag15381(): Boolean

    fun isFlag15382(): Boolean

    fun setFlag15383(value: Boolean)

    fun isFlag15384(): Boolean

    fun isFlag15385(): Boolean

    fun setFlag15386(value: Boolean)

    fun setFlag15387(value: Boolean)

    fun getText15388(): String

    fun setFlag15389(value: Boolean)

    fun setFlag15390(value: Boolean)

    fun isFlag15391(): Boolean

    /*
     * Flags the callers read by name. Which numbered key each is can't be told (the keys are hidden),
     * so they are kept under their own names and nothing sets them yet.
     */
    fun isTopUpWalletUnavailable(): Boolean

    fun isFeatureAvailable(): Boolean

    fun isApnCorrectionEnabled(): Boolean

    fun isSessionActive(): Boolean

    fun isLoggedIn(): Boolean

    fun isBiometricEnabled(): Boolean

    fun isOnline(): Boolean

    fun isActive(): Boolean

    fun isEnabled(): Boolean

    fun isMixpanelEnabled(): Boolean

    fun isCashEnabled(): Boolean

    fun isPaymentsEnabled(): Boolean

    fun isReady(): Boolean

    fun isAvailable(): Boolean

    fun hasValidSession(): Boolean

    fun hasAccount(): Boolean

    fun isFeatureEnabled(): Boolean

    fun isSalesSummaryEnabled(): Boolean

    fun isCashBackEnabled(): Boolean

    fun isPayMeEnabled(): Boolean

    fun isImmediateUpdateRequired(): Boolean

    fun isGoogleAppUpdateEnabled(): Boolean

    fun getValue(): String
}
