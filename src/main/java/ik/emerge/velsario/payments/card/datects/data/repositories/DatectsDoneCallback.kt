/*
 * Routes a finished deferred step of the device flow by kind: kind 0 moves on to device
 * configuration, kind 1 to the card transaction, and any other kind closes the SDK session and
 * hands the accepted transaction to processProgressType. Exceptions thrown while starting the next
 * step are caught and turned into failure handling launched on the repository's coroutine scope.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import com.belrirex.sdk.mirivo.processor.messages.TransAcceptReturn
import kotlinx.coroutines.launch
import org.jdeferred.DoneCallback

// kind selects which step of the device flow this callback belongs to
class DatectsDoneCallback(private val repository: DatectsTransactionRepositoryImpl, private val kind:Int) : DoneCallback<Any?> {


    override fun onDone(result: Any?) {
        when(kind){
            0->{
                try {
                    repository.startDeviceConfig()
                }catch (e:Exception){
                    repository.scope.launch {
                        startDatectsDeviceAuthFailed(repository)
                    }
                }
            }
            1->{
                try {
                    repository.startCardTransaction()
                }catch (e:Exception){
                    repository.scope.launch {
                        startDeviceConfigFailed(repository)
                    }
                }

            }
            else->{
                repository.emergeSdk.closeSession(repository.context)
                // Any kind other than 0 or 1 expects a TransAcceptReturn result, and another type
                // throws ClassCastException here.
                val acceptReturn = result as TransAcceptReturn
                repository.scope.launch {
                    processProgressType(acceptReturn,repository)
                }
            }
        }
    }
}
