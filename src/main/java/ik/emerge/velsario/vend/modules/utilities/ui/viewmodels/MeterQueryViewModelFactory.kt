/*
 * Passes the meter number to the account-information view model's constructor; create returns that
 * model for any requested class through an unchecked cast.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class MeterQueryViewModelFactory(
    val meterNumber: String,
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PrepaidUtilitiesAccountInformationViewModel(meterNumber) as T
    }
}
