/*
 * Handles the results of a chain of asynchronous login requests, and the step number passed at
 * construction picks the branch. Step 0 takes the login response and starts a password change
 * whose listener also receives that response. It then starts two more remote requests, and each
 * one reports back through a new instance of this class with step 1 or step 2. Step 1 saves the
 * masterpass credentials into AppPreferences, and any other step turns audio configuration into a
 * string map for PersistentHelper. Every instance shares the same repository, and the code sets no
 * order between the step 1 and step 2 results.
 */
package ik.emerge.velsario.login.data.repositories

import android.util.Log
import app.connector.AppPreferences
import ik.emerge.velsario.helper.utils.GeneralUtils
import app.strings2.StringTable
import com.belrirex.sdk.auth.data.LoginResponse
import com.belrirex.sdk.device.data.appAudioConfigDataResponse
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.io.soap.SoapSDKBase
import com.belrirex.sdk.masterpass.data.appGetMasterpassUrlResponse
import org.jdeferred.DoneCallback

/**
 * The repository supplies the context and password and holds the masterpass response. Any step
 * other than 0 or 1, including 2, runs the audio branch.
 */
class LoginStepCallback(val repository: LoginRepositoryImpl, val step: Int) : DoneCallback<Any?> {

    override fun onDone(result: Any?) {
        when (step) {
            0 -> {
                // The unchecked cast throws ClassCastException if a step 0 callback is given any
                // other result type.
                val loginResponse = result as LoginResponse
                GeneralUtils.logInfo(StringTable.get(43674))

                EmergeSDK.getInstance(repository.context)
                    .changePassword(repository.password, DoLoginPasswordListener(repository, loginResponse))

                // The masterpass and audio requests start one after the other without waiting on
                // each other. Each request has its own FailureLogger argument, so it never reaches
                // a step callback when it fails.
                SoapSDKBase.getMasterpassUrl()
                    .done(LoginStepCallback(repository, 1))
                    .fail(FailureLogger(0))

                SoapSDKBase.getAudioConfigData(repository.context)
                    .done(LoginStepCallback(repository, 2))
                    .fail(FailureLogger(1))
            }
            1 -> {
                val masterpassUrlResponse = result as appGetMasterpassUrlResponse
                // The response is stored on the repository before it is validated, so the
                // repository holds it even when the check below fails.
                repository.masterpassUrlResponse = masterpassUrlResponse

                // Both the description and the response code must match their table strings.
                // Otherwise only an error is logged and the stored preferences are left as they
                // were.
                if ((masterpassUrlResponse.responseDesc == StringTable.get(43668))
                    && (masterpassUrlResponse.response.responseCode == StringTable.get(43669))) {

                    // Each credential is compared and written on its own, so a change to only the
                    // username rewrites only the username.
                    if (AppPreferences.getMasterpassUrl() != repository.masterpassUrlResponse.response.url) {
                        AppPreferences.setMasterpassUrl(repository.masterpassUrlResponse.response.url)
                    }

                    if (AppPreferences.getMasterpassUsername() != repository.masterpassUrlResponse.response.username) {
                        AppPreferences.setMasterpassUsername(repository.masterpassUrlResponse.response.username)
                    }

                    if (AppPreferences.getMasterpassPassword() != repository.masterpassUrlResponse.response.password) {
                        AppPreferences.setMasterpassPassword(repository.masterpassUrlResponse.response.password)
                    }

                    GeneralUtils.logInfo(StringTable.get(43671))
                } else {
                    GeneralUtils.logError(StringTable.get(43672))
                }
            }
            else -> {
                val appAudioConfigDataResponse = result as appAudioConfigDataResponse
                Log.i(StringTable.get(43653), StringTable.get(43654))
                // The map gets a key only for a field whose Specified flag is set. Fields that are
                // not specified are left out rather than stored as empty values.
                val commsConfig = HashMap<String, String>()

                // For example, when txBufferSizeSpecified is false, txBufferSize stays null and
                // the buffer size key is never added.
                val txBufferSize = if (appAudioConfigDataResponse.response.audioConfigData.txBufferSizeSpecified)
                    appAudioConfigDataResponse.response.audioConfigData.txBufferSize.toString() else null
                val rxBufferSize = if (appAudioConfigDataResponse.response.audioConfigData.rxBufferSizeSpecified)
                    appAudioConfigDataResponse.response.audioConfigData.rxBufferSize.toString() else null
                val txSampleRate = if (appAudioConfigDataResponse.response.audioConfigData.txSampleRateSpecified)
                    appAudioConfigDataResponse.response.audioConfigData.txSampleRate.toString() else null
                val rxSampleRate = if (appAudioConfigDataResponse.response.audioConfigData.rxSampleRateSpecified)
                    appAudioConfigDataResponse.response.audioConfigData.rxSampleRate.toString() else null
                val rxSamplesPerBit = if (appAudioConfigDataResponse.response.audioConfigData.rxSamplesPerBitSpecified)
                    appAudioConfigDataResponse.response.audioConfigData.rxSamplesPerBit.toString() else null
                val txHeaderBits = if (appAudioConfigDataResponse.response.audioConfigData.txHeaderBitsSpecified)
                    appAudioConfigDataResponse.response.audioConfigData.txHeaderBits.toString() else null
                val rxForcedWiredHeadset = if (appAudioConfigDataResponse.response.audioConfigData.rxForcedWiredHeadsetSpecified)
                    appAudioConfigDataResponse.response.audioConfigData.rxForcedWiredHeadset.toString() else null
                val txByWavEnabled = if (appAudioConfigDataResponse.response.audioConfigData.txByWavEnabledSpecified)
                    appAudioConfigDataResponse.response.audioConfigData.txByWavEnabled.toString() else null
                val audioSelection = if (appAudioConfigDataResponse.response.audioConfigData.audioSelectionSpecified)
                    appAudioConfigDataResponse.response.audioConfigData.audioSelection.toString() else null

                if (txBufferSize != null) {
                    commsConfig[StringTable.get(43655)] = txBufferSize
                }
                if (rxBufferSize != null) {
                    commsConfig[StringTable.get(43656)] = rxBufferSize
                }
                if (txSampleRate != null) {
                    commsConfig[StringTable.get(43657)] = txSampleRate
                }
                if (rxSampleRate != null) {
                    commsConfig[StringTable.get(43658)] = rxSampleRate
                }
                if (rxSamplesPerBit != null) {
                    commsConfig[StringTable.get(43659)] = rxSamplesPerBit
                }
                if (txHeaderBits != null) {
                    commsConfig[StringTable.get(43660)] = txHeaderBits
                }
                if (rxForcedWiredHeadset != null) {
                    commsConfig[StringTable.get(43661)] = rxForcedWiredHeadset
                }
                // This value is not copied as it is. If its text equals table entry 43664, the key
                // gets entry 43663, and any other text gets entry 43662.
                if (txByWavEnabled != null) {
                    if (txByWavEnabled == StringTable.get(43664)) {
                        commsConfig[StringTable.get(43665)] = StringTable.get(43663)
                    } else {
                        commsConfig[StringTable.get(43665)] = StringTable.get(43662)
                    }
                }
                // audioSelection is mapped the same way as txByWavEnabled, but it is written under
                // its own key.
                if (audioSelection != null) {
                    if (audioSelection == StringTable.get(43664)) {
                        commsConfig[StringTable.get(43666)] = StringTable.get(43663)
                    } else {
                        commsConfig[StringTable.get(43666)] = StringTable.get(43662)
                    }
                }
                // The map is passed on even when it is empty, which happens when no field is
                // specified.
                PersistentHelper.setCommsConfig(repository.context, commsConfig)
            }
        }
    }
}
