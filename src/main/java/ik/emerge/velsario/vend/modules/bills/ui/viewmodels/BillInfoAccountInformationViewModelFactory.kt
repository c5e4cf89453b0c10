/*
 * Creates the bill account information view model with a bill type and account number, which its
 * constructor needs.
 */
package ik.emerge.velsario.vend.modules.bills.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class BillInfoAccountInformationViewModelFactory(
    private val billType: String,
    private val accountNumber: String
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BillInfoAccountInformationViewModel(billType, accountNumber) as T
    }
}
