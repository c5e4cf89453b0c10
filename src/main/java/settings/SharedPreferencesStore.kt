/*
 * Implements FeatureFlagStore on one SharedPreferences file. Each numbered accessor uses the
 * StringTable entry with its own number as its key, and the accessors at the end use literal keys
 * spelled like their method names. Nothing is cached: every getter reads the file's current value,
 * and every setter opens its own editor and queues the write with apply(). Boolean getters fall
 * back to a fixed per-method default when the key was never written, and each text getter treats a
 * missing key in its own way. No call order is required, because refresh() does no work.
 */
package settings

import android.content.Context
import android.content.SharedPreferences
import app.strings2.StringTable

/**
 * [FeatureFlagStore] backed by Android SharedPreferences.
 */
class SharedPreferencesStore(context: Context) : FeatureFlagStore {
    /**
     * Android returns one shared instance per file name within a process, so every
     * SharedPreferencesStore built from any Context of the app sees the same values. MODE_PRIVATE
     * limits the file to the calling app.
     */
    private val prefs: SharedPreferences =
        context.getSharedPreferences(StringTable.get(15293), Context.MODE_PRIVATE)

    // Values are read on demand, so there is nothing to load here.
    override suspend fun refresh() {
    }

    /**
     * Each setter builds a fresh editor and calls apply(). This updates memory at once and writes
     * to disk in the background, so a getter called right afterwards already sees the new value.
     */
    override fun setFlag15294(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15294), value).apply()
    override fun setFlag15295(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15295), value).apply()

    /**
     * A missing key returns the default from StringTable entry 15297 instead of null. toMap copies
     * this text under StringTable key 15433.
     */
    override fun getText15296(): String =
        prefs.getString(StringTable.get(15296), StringTable.get(15297)).toString()

    /**
     * With a null default, a missing key comes back as the four-character text "null", because
     * Kotlin's toString() on a null reference gives that text. Callers never receive an actual
     * null.
     */
    override fun getText15298(): String =
        prefs.getString(StringTable.get(15298), null).toString()

    override fun setFlag15299(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15299), value).apply()
    override fun setFlag15300(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15300), value).apply()
    /**
     * Getters read the file on every call, and with a false default an unset key and a stored
     * false look the same to callers.
     */
    override fun isFlag15301(): Boolean = prefs.getBoolean(StringTable.get(15301), false)
    /**
     * Defaults to true, so this flag reads as on until a false is stored. toMap copies it under
     * StringTable key 15438.
     */
    override fun isFlag15302(): Boolean = prefs.getBoolean(StringTable.get(15302), true)
    override fun isFlag15303(): Boolean = prefs.getBoolean(StringTable.get(15303), false)
    override fun setFlag15304(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15304), value).apply()
    override fun isFlag15305(): Boolean = prefs.getBoolean(StringTable.get(15305), false)
    /**
     * Another true default: an unwritten key reads as on, and toMap places it under StringTable
     * key 15440.
     */
    override fun isFlag15306(): Boolean = prefs.getBoolean(StringTable.get(15306), true)
    override fun isFlag15307(): Boolean = prefs.getBoolean(StringTable.get(15307), false)
    override fun setFlag15308(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15308), value).apply()
    override fun isFlag15309(): Boolean = prefs.getBoolean(StringTable.get(15309), false)
    override fun isFlag15310(): Boolean = prefs.getBoolean(StringTable.get(15310), false)
    override fun setFlag15311(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15311), value).apply()
    override fun isFlag15312(): Boolean = prefs.getBoolean(StringTable.get(15312), false)
    override fun isFlag15313(): Boolean = prefs.getBoolean(StringTable.get(15313), false)
    override fun isFlag15314(): Boolean = prefs.getBoolean(StringTable.get(15314), false)
    override fun setFlag15315(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15315), value).apply()
    override fun setFlag15316(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15316), value).apply()
    override fun setFlag15317(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15317), value).apply()
    override fun isFlag15318(): Boolean = prefs.getBoolean(StringTable.get(15318), false)
    override fun isFlag15319(): Boolean = prefs.getBoolean(StringTable.get(15319), false)
    override fun setFlag15320(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15320), value).apply()

    /**
     * Rewrites the value before storing it, so a later read of this key returns the altered text
     * rather than what the caller passed.
     */
    override fun setText15324(value: String) {
        val editor = prefs.edit()
        // String.replace swaps every occurrence of StringTable entry 15322 for entry 15323, not
        // only the first. With no occurrence, the text is stored unchanged.
        val text = value.replace(StringTable.get(15322), StringTable.get(15323))
        editor.putString(StringTable.get(15324), text).apply()
    }

    /**
     * Setters return the Unit from apply(), so callers get no signal about whether the background
     * disk write later succeeds.
     */
    override fun setFlag15325(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15325), value).apply()
    override fun setFlag15326(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15326), value).apply()
    override fun setFlag15327(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15327), value).apply()
    override fun setFlag15328(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15328), value).apply()
    override fun setFlag15329(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15329), value).apply()
    override fun isFlag15330(): Boolean = prefs.getBoolean(StringTable.get(15330), false)
    override fun setFlag15331(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15331), value).apply()
    override fun setFlag15332(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15332), value).apply()
    override fun isFlag15333(): Boolean = prefs.getBoolean(StringTable.get(15333), false)

    /**
     * Stores the caller's text as given, unlike setText15324, which rewrites it first.
     */
    override fun setText15335(value: String) {
        prefs.edit().putString(StringTable.get(15335), value).apply()
    }

    override fun setFlag15336(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15336), value).apply()
    override fun setFlag15337(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15337), value).apply()

    /**
     * Stores the text unchanged. An empty string is written as an empty value, not removed.
     */
    override fun setText15339(value: String) {
        prefs.edit().putString(StringTable.get(15339), value).apply()
    }

    override fun setFlag15340(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15340), value).apply()
    override fun isFlag15341(): Boolean = prefs.getBoolean(StringTable.get(15341), false)
    override fun setFlag15342(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15342), value).apply()
    override fun setFlag15343(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15343), value).apply()
    /**
     * Defaults to true. toMap copies it under StringTable key 15432, so the map shows true while
     * the key is unset.
     */
    override fun isFlag15344(): Boolean = prefs.getBoolean(StringTable.get(15344), true)
    override fun setFlag15345(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15345), value).apply()
    override fun isFlag15346(): Boolean = prefs.getBoolean(StringTable.get(15346), false)
    /**
     * Defaults to true and feeds toMap, where its value goes under StringTable key 15441.
     */
    override fun isFlag15347(): Boolean = prefs.getBoolean(StringTable.get(15347), true)
    override fun isFlag15348(): Boolean = prefs.getBoolean(StringTable.get(15348), true)
    override fun setFlag15349(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15349), value).apply()
    /**
     * Defaults to true when nothing is stored. Only a stored false makes this return false.
     */
    override fun isFlag15350(): Boolean = prefs.getBoolean(StringTable.get(15350), true)
    override fun isFlag15351(): Boolean = prefs.getBoolean(StringTable.get(15351), false)
    override fun isFlag15352(): Boolean = prefs.getBoolean(StringTable.get(15352), false)
    override fun setFlag15353(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15353), value).apply()
    override fun setFlag15354(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15354), value).apply()
    override fun setFlag15355(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15355), value).apply()
    override fun isFlag15356(): Boolean = prefs.getBoolean(StringTable.get(15356), false)
    override fun isFlag15357(): Boolean = prefs.getBoolean(StringTable.get(15357), false)
    override fun isFlag15358(): Boolean = prefs.getBoolean(StringTable.get(15358), false)
    override fun setFlag15359(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15359), value).apply()
    override fun isFlag15360(): Boolean = prefs.getBoolean(StringTable.get(15360), false)
    /**
     * Defaults to false. toMap places this flag first in its map.
     */
    override fun isFlag15361(): Boolean = prefs.getBoolean(StringTable.get(15361), false)
    override fun isFlag15362(): Boolean = prefs.getBoolean(StringTable.get(15362), false)
    override fun setFlag15363(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15363), value).apply()
    override fun setFlag15364(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15364), value).apply()
    override fun setFlag15365(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15365), value).apply()
    override fun isFlag15366(): Boolean = prefs.getBoolean(StringTable.get(15366), false)
    override fun setFlag15367(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15367), value).apply()
    /**
     * Defaults to true. toMap copies it under StringTable key 15429, so a key that was never
     * written maps to true.
     */
    override fun isFlag15368(): Boolean = prefs.getBoolean(StringTable.get(15368), true)
    override fun isFlag15369(): Boolean = prefs.getBoolean(StringTable.get(15369), false)
    override fun isFlag15370(): Boolean = prefs.getBoolean(StringTable.get(15370), false)
    override fun setFlag15371(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15371), value).apply()
    override fun setFlag15372(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15372), value).apply()
    override fun isFlag15373(): Boolean = prefs.getBoolean(StringTable.get(15373), false)
    /**
     * Defaults to true. toMap stores it under StringTable key 15446.
     */
    override fun isFlag15374(): Boolean = prefs.getBoolean(StringTable.get(15374), true)
    override fun setFlag15375(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15375), value).apply()
    override fun isFlag15376(): Boolean = prefs.getBoolean(StringTable.get(15376), false)
    override fun setFlag15377(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15377), value).apply()
    /**
     * toMap's last entry reads this flag, falling back to false when unset.
     */
    override fun isFlag15378(): Boolean = prefs.getBoolean(StringTable.get(15378), false)
    override fun isFlag15379(): Boolean = prefs.getBoolean(StringTable.get(15379), false)
    override fun setFlag15380(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15380), value).apply()
    override fun isFlag15381(): Boolean = prefs.getBoolean(StringTable.get(15381), false)
    override fun isFlag15382(): Boolean = prefs.getBoolean(StringTable.get(15382), false)
    override fun setFlag15383(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15383), value).apply()
    override fun isFlag15384(): Boolean = prefs.getBoolean(StringTable.get(15384), false)
    /**
     * Defaults to true and is copied by toMap under StringTable key 15437, so it reports as on
     * until a false is stored.
     */
    override fun isFlag15385(): Boolean = prefs.getBoolean(StringTable.get(15385), true)
    override fun setFlag15386(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15386), value).apply()
    override fun setFlag15387(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15387), value).apply()

    /**
     * Same missing-key handling as getText15298: an absent key yields the text "null", not an
     * empty string.
     */
    override fun getText15388(): String =
        prefs.getString(StringTable.get(15388), null).toString()

    override fun setFlag15389(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15389), value).apply()
    override fun setFlag15390(value: Boolean) = prefs.edit().putBoolean(StringTable.get(15390), value).apply()
    /**
     * Another true default, also read by toMap under key 15447. The StringTable-keyed accessors
     * end here.
     */
    override fun isFlag15391(): Boolean = prefs.getBoolean(StringTable.get(15391), true)
    /**
     * From here on, keys are literal strings that match the method names rather than StringTable
     * entries, and every boolean default is false.
     */
    override fun isTopUpWalletUnavailable(): Boolean = prefs.getBoolean("isTopUpWalletUnavailable", false)
    override fun isFeatureAvailable(): Boolean = prefs.getBoolean("isFeatureAvailable", false)
    override fun isApnCorrectionEnabled(): Boolean = prefs.getBoolean("isApnCorrectionEnabled", false)
    override fun isSessionActive(): Boolean = prefs.getBoolean("isSessionActive", false)
    override fun isLoggedIn(): Boolean = prefs.getBoolean("isLoggedIn", false)
    override fun isBiometricEnabled(): Boolean = prefs.getBoolean("isBiometricEnabled", false)
    override fun isOnline(): Boolean = prefs.getBoolean("isOnline", false)
    override fun isActive(): Boolean = prefs.getBoolean("isActive", false)
    override fun isEnabled(): Boolean = prefs.getBoolean("isEnabled", false)
    override fun isMixpanelEnabled(): Boolean = prefs.getBoolean("isMixpanelEnabled", false)
    override fun isCashEnabled(): Boolean = prefs.getBoolean("isCashEnabled", false)
    override fun isPaymentsEnabled(): Boolean = prefs.getBoolean("isPaymentsEnabled", false)
    override fun isReady(): Boolean = prefs.getBoolean("isReady", false)
    override fun isAvailable(): Boolean = prefs.getBoolean("isAvailable", false)
    /**
     * Reads only this one stored flag and checks nothing else about a session.
     */
    override fun hasValidSession(): Boolean = prefs.getBoolean("hasValidSession", false)
    override fun hasAccount(): Boolean = prefs.getBoolean("hasAccount", false)
    override fun isFeatureEnabled(): Boolean = prefs.getBoolean("isFeatureEnabled", false)
    override fun isSalesSummaryEnabled(): Boolean = prefs.getBoolean("isSalesSummaryEnabled", false)
    override fun isCashBackEnabled(): Boolean = prefs.getBoolean("isCashBackEnabled", false)
    override fun isPayMeEnabled(): Boolean = prefs.getBoolean("isPayMeEnabled", false)
    override fun isImmediateUpdateRequired(): Boolean = prefs.getBoolean("isImmediateUpdateRequired", false)
    override fun isGoogleAppUpdateEnabled(): Boolean = prefs.getBoolean("isGoogleAppUpdateEnabled", false)
    /**
     * getString already falls back to an empty string for a missing key, and orEmpty() turns any
     * null result into an empty string, so this never returns null.
     */
    override fun getValue(): String = prefs.getString("getValue", "").orEmpty()
}
