package ik.emerge.velsario.settings.deviceselection

import bellevel.BelleVel
import androidx.lifecycle.ViewModel
import com.belrirex.sdk.entry.EmergeSDK
import app.connector.AppPreferences
import app.connector.ContextHolder
import ik.emerge.velsario.login.usecases.SessionCheckUseCase

/**
 * CardMachineViewModel
 * This class contains methods to be used by the CardMachine Settings
 */
class CardMachineViewModel(
    private val checkCognitoSignInUseCase: SessionCheckUseCase,
    private val mParticleCountUseCases: BelleVel
) : ViewModel() {

    /**
     * Reads from the provider maxAmountProvider on every call; this ViewModel keeps
     * no copy.
     */
    fun getPrimaryParticleCount(): Int {
        return mParticleCountUseCases.maxAmountProvider.getMaxAmount()
    }

    /**
     * Same pattern, backed by minAmountProvider.
     */
    fun getSecondaryParticleCount(): Int {
        return mParticleCountUseCases.minAmountProvider.getMinAmount()
    }

    /**
     * Backed by statusCodeProvider rather than an amount provider.
     */
    fun getTertiaryParticleCount(): Int {
        return mParticleCountUseCases.statusCodeProvider.getStatusCode()
    }

    fun isCashDrawerEnabled(): Boolean {
        return AppPreferences.isCashDrawerEnabled()
    }

    fun isAutoPrintEnabled(): Boolean {
        return AppPreferences.isAutoPrintEnabled()
    }

    fun isSignedIn(): Boolean {
        return checkCognitoSignInUseCase.isSessionActive()
    }

    /**
     * Printer state goes to the SDK printer manager, not AppPreferences like the cash drawer and
     * auto-print flags.
     */
    fun setPrinterEnabled(isBluetoothPrinterEnabled: Boolean) {
        EmergeSDK.getPrinterManager(ContextHolder.getInstance().context)
            .setEnablePrinter(isBluetoothPrinterEnabled)
    }

    fun setCashDrawerEnabled(isCashDrawerEnabled: Boolean) {
        AppPreferences.setCashDrawerEnabled(isCashDrawerEnabled)
    }

    fun setAutoPrintEnabled(isEnabled: Boolean) {
        AppPreferences.setAutoPrintEnabled(isEnabled)
    }
}
