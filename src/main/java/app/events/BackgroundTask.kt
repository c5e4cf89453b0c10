/*
 * Runs one job chosen by taskType. Type 0 makes a one-time call per app id and records it in a
 * preferences file. Type 1 fetches remote config and caches it. Any other value parses cached app
 * settings, then stores the response from FetchedAppSettingsManager.b() as the new cache. prefsKey
 * and appId change role per job: a preferences file name, a config parser argument or a cache key.
 * The constructor without taskType leaves it at 1.
 */
package app.events

import android.content.Context
import android.util.Log
import app.fensatix.FensaTix
import app.strings2.StringTable
import com.facebook.appevents.internal.e_2
import com.facebook.appevents.ondeviceprocessing.RemoteServiceWrapper
import com.facebook.internal.FetchedAppSettingsManager
import common.AppSettings
import common.CollectionUtils
import common.RemoteConfigManager
import org.json.JSONObject as JsonObject2
import org.json.JSONException

/**
 * Runs one of several background jobs, selected by [taskType].
 */
internal class BackgroundTask : Runnable {
    private var context: Context? = null

    private var appId: String? = null
    private var prefsKey: String? = null
    /**
     * Defaults to 1, so the constructor without a taskType always runs the remote-config job.
     */
    private var taskType = TASK_PERSIST_EVENTS_WITH_OUTCOME

    internal constructor(context: Context, prefsKey: String, appId: String) {
        this.context = context
        this.appId = appId
        this.prefsKey = prefsKey
    }

    internal constructor(context: Context, taskType: Int, prefsKey: String, appId: String) {
        this.context = context
        this.taskType = taskType
        this.appId = appId
        this.prefsKey = prefsKey
    }

    override fun run() {
        when (taskType) {
            TASK_FINALIZE_ACCESS_EXPIRATION -> {
                if (FensaTix.isReported(AppEventDispatcher::class.java)) {
                    return
                }
                try {
                    // prefsKey names the preferences file here; the call is made only once per app id
                    val preferences =
                        context!!.getSharedPreferences(prefsKey, Context.MODE_PRIVATE)
                    val accessExpirationKey = appId + StringTable.a(50160)
                    // A missing key reads as 0, and the stored value is a current time in
                    // milliseconds, which is nonzero, so this passes only before the first
                    // successful write. If RemoteServiceWrapper.e throws, no time is written and a
                    // later run tries again.
                    if (preferences.getLong(accessExpirationKey, 0) == 0L) {
                        RemoteServiceWrapper.e(appId!!)
                        val editor = preferences.edit()
                        editor.putLong(accessExpirationKey, System.currentTimeMillis())
                        editor.apply()
                    }
                } catch (e: Throwable) {
                    FensaTix.report(e, AppEventDispatcher::class.java)
                }
            }
            TASK_PERSIST_EVENTS_WITH_OUTCOME -> {
                val accumulatedEvents = RemoteConfigManager.fetchConfig()
                // An empty result skips parsing, caching and the lastFetchTime update, but
                // listeners are still notified and isLoading is still cleared.
                if (accumulatedEvents.length() == 0) {
                    RemoteConfigManager.notifyListeners()
                    RemoteConfigManager.isLoading.set(false)
                    return
                }
                RemoteConfigManager.parseConfig(prefsKey!!, accumulatedEvents)

                val editor =
                    context!!.getSharedPreferences(StringTable.a(50159), Context.MODE_PRIVATE)
                        .edit()
                // The config JSON is stored with the app id as its key; listeners are notified
                // only after lastFetchTime is set, and isLoading is cleared last.
                editor.putString(appId, accumulatedEvents.toString()).apply()
                RemoteConfigManager.lastFetchTime = System.currentTimeMillis()
                RemoteConfigManager.notifyListeners()
                RemoteConfigManager.isLoading.set(false)
            }
            else -> {
                // Parse the cached settings first, then fetch and cache fresh ones
                val prefs =
                    context!!.getSharedPreferences(StringTable.a(50155), Context.MODE_PRIVATE)
                var appSettings: AppSettings? = null
                val settingsString = prefs.getString(prefsKey, null)
                // Null or empty cached text skips parsing and leaves appSettings null, so the
                // warning check below is skipped.
                val settingsInvalid = CollectionUtils.isNullOrEmpty(settingsString)
                if (!settingsInvalid) {
                    val settingsJSON: JsonObject2? = try {
                        JsonObject2(checkNotNull(settingsString) { StringTable.a(50157) })
                    } catch (je: JSONException) {
                        // Malformed cached JSON is logged and treated like an absent cache rather
                        // than failing the task.
                        CollectionUtils.logError(StringTable.a(50156), je)
                        null
                    }
                    if (settingsJSON != null) {
                        appSettings =
                            FetchedAppSettingsManager.f(
                                appId!!,
                                settingsJSON
                            )
                    }
                }
                val settingsResponse: JsonObject2 = FetchedAppSettingsManager.b()
                FetchedAppSettingsManager.f(
                    appId!!,
                    settingsResponse
                )
                // The fresh response always replaces the cache, but the warning below reads the
                // settings parsed from the old cache before this write.
                prefs.edit().putString(prefsKey, settingsResponse.toString()).apply()
                if (appSettings != null) {
                    val errorMessage = appSettings.errorMessage()
                    if (!FetchedAppSettingsManager.g &&
                        errorMessage != null && errorMessage.isNotEmpty()
                    ) {
                        // Setting g before logging means the warning is logged at most once while
                        // g stays true, even across tasks.
                        FetchedAppSettingsManager.g = true
                        Log.w(FetchedAppSettingsManager.b, errorMessage)
                    }
                }
                RemoteConfigManager.refresh(appId!!, true)
                e_2.b()

                // SUCCESS when FetchedAppSettingsManager.d contains appId at this point, ERROR
                // otherwise.
                FetchedAppSettingsManager.e.set(
                    if (FetchedAppSettingsManager.d.containsKey(appId)) {
                        FetchedAppSettingsManager.FetchAppSettingState.SUCCESS
                    } else {
                        FetchedAppSettingsManager.FetchAppSettingState.ERROR
                    },
                )
                FetchedAppSettingsManager.h()
            }
        }
    }

    companion object {
        const val TASK_FINALIZE_ACCESS_EXPIRATION = 0
        const val TASK_PERSIST_EVENTS_WITH_OUTCOME = 1
    }
}
