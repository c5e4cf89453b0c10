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
     * Reads from the provider given by getMaxAmountProviderRef on every call; this ViewModel keeps
     * no copy.
     */
    fun getPrimaryParticleCount(): Int {
        return mParticleCountUseCases.getMaxAmountProviderRef().get()
    }

    /**
     * Same pattern, backed by getMinAmountProviderRef.
     */
    fun getSecondaryParticleCount(): Int {
        return mParticleCountUseCases.getMinAmountProviderRef().get()
    }

    /**
     * Backed by getStatusCodeProviderRef rather than an amount provider.
     */
    fun getTertiaryParticleCount(): Int {
        return mParticleCountUseCases.getStatusCodeProviderRef().get()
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
