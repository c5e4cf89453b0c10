/*
 * Lets ViewModelProvider build BillInfoAccountInformationViewModel with this billType and
 * payReference.
 */
package ik.emerge.velsario.vend.modules.bills.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BillInfoViewModelFactory(
    private val billType: String, private val payReference: String
) : ViewModelProvider.NewInstanceFactory() {
    /**
     * modelClass is ignored, and the view model is returned through an unchecked cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        @Suppress("UNCHECKED_CAST")
        BillInfoAccountInformationViewModel(billType, payReference) as T
}
