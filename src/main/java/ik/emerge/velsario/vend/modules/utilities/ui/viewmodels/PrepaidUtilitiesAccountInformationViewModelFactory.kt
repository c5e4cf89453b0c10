/*
 * Creates the prepaid utilities account view model from the meter number passed in, ignoring
 * modelClass and casting the result to whatever T is requested.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class PrepaidUtilitiesAccountInformationViewModelFactory(val meterNo:String):ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return PrepaidUtilitiesAccountInformationViewModel(meterNo) as T
    }
}
