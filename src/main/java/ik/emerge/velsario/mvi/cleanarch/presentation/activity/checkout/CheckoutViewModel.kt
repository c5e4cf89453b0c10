/*
 * Serves the checkout screen by passing each call to an injected use case for the cart, user
 * details, VAT, server time, card reader or tap-on-phone. The LiveData properties
 * transactionItems, totalCartCost and serverTime only hand back a stream. The matching launch
 * methods start the work in viewModelScope. So a screen observes the property and calls its launch
 * method to fill it. The transaction type is written to the SavedStateHandle when the view model
 * is built and read back from it later. All string keys come from StringTable, which the companion
 * initialiser loads for this class.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belrirex.sdk.device.data.Device

import ik.emerge.velsario.common.usecases.userdetails.UserDetailsUseCase
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.mvi.cleanarch.domain.models.servertime.ServerTimeState
import ik.emerge.velsario.mvi.cleanarch.domain.models.shoppingcart.TransactionItemsState
import ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails.UserDetails
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.bluetooth.BluetoothDeviceUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.CartUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.cart.VatUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.mparticle.MParticleCountUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.servertime.CheckServerTimeUseCase
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone.TapOnPhoneUseCases
import ik.emerge.velsario.settings.data.DeviceSettings
import ik.emerge.velsario.settings.usecase.GetProfileDevicePrefsUseCase

import javax.inject.Inject

import app.strings2.StringTable

class CheckoutViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val cartUseCases: CartUseCases,
    private val userDetailsUseCase: UserDetailsUseCase,
    private val vatUseCase: VatUseCase,
    private val checkServerTimeUseCase: CheckServerTimeUseCase,
    private val tapOnPhoneUseCases: TapOnPhoneUseCases,
    private val bluetoothDeviceUseCases: BluetoothDeviceUseCases,
    private val mParticleCountUseCases: MParticleCountUseCases,
    private val getProfileDevicePrefsUseCase: GetProfileDevicePrefsUseCase
) : ViewModel() {

    init {
        // This runs on every construction, so the saved value is replaced with the cart's current
        // transaction type each time the view model is created, including after a saved-state
        // restore.
        savedStateHandle.set(StringTable.get(16878), cartUseCases.getSetTransactionTypeUseCase())
    }

    /**
     * This is computed on every read rather than cached, so each access calls the use case again
     * with true.
     */
    val userDetails: UserDetails?
        get() = userDetailsUseCase(true)

    val currentTransaction: Transaction?
        get() = cartUseCases.getCurrentTransactionUseCase()

    val transactionItems: LiveData<TransactionItemsState>
        get() = cartUseCases.getTransactionItemsUseCase()

    val totalCartCost: LiveData<Long>
        get() = cartUseCases.getCartTotalCostUseCase()

    /**
     * The work is tied to viewModelScope and is cancelled when the view model is cleared; results
     * arrive through transactionItems, not from this call.
     */
    fun launchTransactionItems(transactionId: String) {
        cartUseCases.getTransactionItemsUseCase(viewModelScope, transactionId)
    }

    /**
     * Results are published through totalCartCost; this only starts the work in viewModelScope.
     */
    fun launchCartTotalCostIntent(transactionId: String) {
        cartUseCases.getCartTotalCostUseCase(viewModelScope, transactionId)
    }

    /**
     * This falls back to -1 when no Int is stored under the key, for example before any value was
     * saved.
     */
    val transactionType: Int
        get() = savedStateHandle.get<Int>(StringTable.get(16880)) ?: -1

    fun clearShoppingCart(): LiveData<Boolean> {
        return cartUseCases.clearCartUseCase()
    }

    fun saveItemToCartWithTransaction(
        currentTransaction: Transaction,
        transactionItem: TransactionItem
    ) {
        cartUseCases.insertItemWithTransactionUseCase(currentTransaction, transactionItem)
    }

    fun deleteTransactionItem(transactionItem: TransactionItem) {
        cartUseCases.deleteTransactionItemUseCase(transactionItem)
    }

    fun updateTransaction(transaction: Transaction, closeDb: Boolean) {
        cartUseCases.updateTransactionUseCase(transaction, closeDb)
    }

    fun setVat() {
        vatUseCase()
    }

    /**
     * The outcome is published through serverTime; the check is bound to viewModelScope, so
     * clearing the view model cancels it.
     */
    fun launchServerTimeCheck() {
        checkServerTimeUseCase(viewModelScope)
    }

    val serverTime: LiveData<ServerTimeState>
        get() = checkServerTimeUseCase.invoke()

    val connectedCardDeviceType: Device.types?
        /**
         * Card Bluetooth Device Enums
         */
        get() = bluetoothDeviceUseCases.getOrSaveDeviceAdapterUseCase()

    fun isDeviceTapOnPhoneCompatible(): Boolean {
        return tapOnPhoneUseCases.deviceTapOnPhoneCompatible()
    }

    fun getCountCheckoutTapOnPhone(): Int {
        return mParticleCountUseCases.countTOPCalculatorScreen()
    }

    fun getDeviceProfilePreferencesSync(): DeviceSettings {
        return getProfileDevicePrefsUseCase()
    }

    /**
     * A companion initialiser runs when the class is first loaded, before any instance exists, so
     * the StringTable lookups in init and transactionType already have their table.
     */
    companion object {
        init {
            // Initialises the string lookups for this class
            StringTable.load(CheckoutViewModel::class.java, 690)
        }
    }
}
