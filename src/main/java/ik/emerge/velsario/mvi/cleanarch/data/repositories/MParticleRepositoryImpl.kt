/*
 * Keeps six tap-on-phone counters in PersistentHelper, each one separate from the others. Every
 * getter also records an event: it reads its own counter, writes it back one higher, then reads it
 * again and returns that value. No method reads or changes another method's counter. The read,
 * write and re-read steps are separate calls, not one atomic update.
 */
package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MParticleRepository

class MParticleRepositoryImpl : MParticleRepository {
    /**
     * Each call raises the stored count, so a stored 4 becomes 5 and 5 is returned; a second call
     * returns 6.
     */
    override fun getTapOnPhoneCount(): Int {
        val tapOnPhoneCount = PersistentHelper.getTapOnPhoneCount()
        PersistentHelper.setTapOnPhoneCount(tapOnPhoneCount + 1)
        // Re-reads storage instead of returning the local value plus one, so the result is
        // whatever PersistentHelper holds after the write.
        return PersistentHelper.getTapOnPhoneCount()
    }

    override fun getTapOnPhoneCountCalculatorScreen(): Int {
        val tapOnPhoneCountCalculatorScreen = PersistentHelper.getTapOnPhoneCountCalculatorScreen()
        PersistentHelper.setTapOnPhoneCountCalculatorScreen(tapOnPhoneCountCalculatorScreen + 1)
        return PersistentHelper.getTapOnPhoneCountCalculatorScreen()
    }

    override fun getTapOnPhoneCountCheckoutScreen(): Int {
        val tapOnPhoneCountCheckoutScreen = PersistentHelper.getTapOnPhoneCountCheckoutScreen()
        PersistentHelper.setTapOnPhoneCountCheckoutScreen(tapOnPhoneCountCheckoutScreen + 1)
        return PersistentHelper.getTapOnPhoneCountCheckoutScreen()
    }

    override fun getTapOnPhoneEnableCount(): Int {
        val tapOnPhoneEnableCount = PersistentHelper.getTapOnPhoneEnableCount()
        PersistentHelper.setTapOnPhoneEnableCount(tapOnPhoneEnableCount + 1)
        return PersistentHelper.getTapOnPhoneEnableCount()
    }

    override fun getTapOnPhoneDisableCount(): Int {
        val tapOnPhoneDisableCount = PersistentHelper.getTapOnPhoneDisableCount()
        PersistentHelper.setTapOnPhoneDisableCount(tapOnPhoneDisableCount + 1)
        return PersistentHelper.getTapOnPhoneDisableCount()
    }

    /**
     * Follows the same read, increment and re-read steps, here for the enable-fail counter.
     */
    override fun getTapOnPhoneEnableFailCount(): Int {
        val tapOnPhoneEnableFailCount = PersistentHelper.getTapOnPhoneEnableFailCount()
        PersistentHelper.setTapOnPhoneEnableFailCount(tapOnPhoneEnableFailCount + 1)
        return PersistentHelper.getTapOnPhoneEnableFailCount()
    }
}
