/*
 * Relays a message dialog's button result to its observers. Each click is emitted into a shared
 * flow with no replay, so a collector sees only results posted while it is subscribed. The dialog
 * is dismissed right after its result is sent.
 */
package ik.emerge.velsario.custom.messagedialog

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import variants.PairedObjects

class CustomMessageDialogViewModel : ViewModel() {

    private val userClicks = MutableSharedFlow<PairedObjects>()

    /**
     * Sharing runs in its own main-thread scope rather than viewModelScope, and stops when the
     * last subscriber leaves.
     */
    private val userClicksState: SharedFlow<PairedObjects> = userClicks.shareIn(
        scope = CoroutineScope(Dispatchers.Main),
        started = SharingStarted.WhileSubscribed(),
        replay = 0
    )

    val uiState: Flow<PairedObjects>
        get() = userClicksState

    /**
     * With no subscriber and no buffer, emit returns at once and the click is lost.
     */
    fun sendUserClick(click: PairedObjects) = viewModelScope.launch {
        userClicks.emit(click)
    }

    /**
     * The positive button's label reports SecondObject, which the screens treat as the positive
     * answer. Close passes no label and reports FirstObject, as the negative button does.
     */
    fun postResult(dialog: DialogFragment, label: String?) {
        sendUserClick(if (label != null) PairedObjects.SecondObject else PairedObjects.FirstObject)
        dialog.dismiss()
    }

    /**
     * Always reports FirstObject, whatever label is passed.
     */
    fun dismissDialog(dialog: DialogFragment, label: String) {
        sendUserClick(PairedObjects.FirstObject)
        dialog.dismiss()
    }
}
