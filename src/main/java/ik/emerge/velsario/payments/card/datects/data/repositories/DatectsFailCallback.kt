/*
 * Maps a failed deferred step of the device flow, chosen by kind, to a failure handler launched on
 * the repository's coroutine scope. Kind 0 builds a description and a timeout flag from the
 * result, kind 1 shows a fixed message, kind 2 forwards the exception, and any other kind reports
 * a timeout.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import com.belrirex.sdk.mirivo.processor.AuthResponse
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.jdeferredext.TimedDeferredReturn
import kotlinx.coroutines.launch
import app.ui.state2.ScreenState
import app.strings2.StringTable
import org.jdeferred.FailCallback

// kind selects which step of the device flow this callback belongs to
class DatectsFailCallback(private val repository: DatectsTransactionRepositoryImpl, private val kind: Int) : FailCallback<Any?> {

    override fun onFail(result: Any?) {
        when(kind){
            0->{
                // These defaults stay when the result is neither type checked below, and a null
                // result throws at the !! before any check.
                var timedOut:Boolean = false
                var description:String = StringTable.decodeString(52569)
                // This is an exact class comparison, so a subclass of AuthResponse keeps the
                // defaults, and timedOut is true only for FAIL_SESSION_TIMEOUT.
                if (result!!.javaClass == AuthResponse::class.java) {
                    result as AuthResponse
                    description = result.responseDesc
                    timedOut = result.getResponseCode() == Device.DeviceResponse.FAIL_SESSION_TIMEOUT
                }
                if(result.javaClass == TimedDeferredReturn::class.java){
                    result as TimedDeferredReturn
                    description = result.getMessage()
                }
                repository.scope.launch {
                    startDatectsDeviceAuthFailure(repository, description, timedOut)
                }
            }
            1->{
                repository.scope.launch {
                    // The failure payload is ignored and only the fixed table string is shown.
                    repository.updateState { ScreenState.TextPair(StringTable.decodeString(46435)) }
                }
            }
            2->{
                result as Exception
                repository.scope.launch {
                    startCardTransactionFailure(repository,result)
                }
            }
            else->{
                result as TimedDeferredReturn
                repository.scope.launch {
                    startCardTransactionTimeout(repository,result)
                }
            }
        }
    }
}
