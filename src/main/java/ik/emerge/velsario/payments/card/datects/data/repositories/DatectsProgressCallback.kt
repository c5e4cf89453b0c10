/*
 * Forwards progress events from the device flow to the repository on its coroutine scope: kind 0
 * turns device-init progress into a DeviceInitUpdate screen state, and other kinds pass
 * transaction progress to cardTransactionProgressUpdate.
 */
package ik.emerge.velsario.payments.card.datects.data.repositories

import com.belrirex.sdk.mirivo.processor.messages.DeviceInitProgressReturn
import com.belrirex.sdk.mirivo.processor.messages.TransProgressReturn
import kotlinx.coroutines.launch
import org.jdeferred.ProgressCallback

// kind selects which step of the device flow this callback belongs to
class DatectsProgressCallback(private val repository: DatectsTransactionRepositoryImpl, private val kind:Int) : ProgressCallback<Any?> {


    override fun onProgress(result: Any?) {
        when(kind){
            0->{
                // Only an exact DeviceInitProgressReturn is forwarded, so other types and
                // subclasses are dropped, and a null result throws at the !!.
                if (result!!.javaClass == DeviceInitProgressReturn::class.java) {
                    result as DeviceInitProgressReturn
                    repository.scope.launch {
                        repository.updateState { DeviceInitUpdate(result) }
                    }
                }
            }
            else->{
                result as TransProgressReturn
                repository.scope.launch {
                    cardTransactionProgressUpdate(repository,result)
                }
            }
        }
    }
}
