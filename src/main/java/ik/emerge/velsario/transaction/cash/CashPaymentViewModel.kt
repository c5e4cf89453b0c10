/*
 * Reports, through an injected use case, whether the profile's device preferences include VAT, and
 * exposes an injected TransactionHelper.
 */
package ik.emerge.velsario.transaction.cash

import androidx.lifecycle.ViewModel
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase
import ik.emerge.velsario.transaction.mirivo.TransactionHelper
import javax.inject.Inject

class CashPaymentViewModel @Inject constructor(
    private var getProfileDevicePrefsUseCase: GetProfileDevicePrefsUseCase,
    var transactionHelper: TransactionHelper
) : ViewModel() {

    /**
     * The use case is called on every query, so this view model keeps no copy of the setting.
     */
    fun isVatIncluded() = getProfileDevicePrefsUseCase().vat

}
