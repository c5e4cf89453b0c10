package ik.emerge.velsario.mvi.cleanarch.data.repositories

import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.MParticleRepository

class MParticleRepositoryImpl : MParticleRepository {
    /**
     * Despite the get prefix, each call increments the stored counter before returning it, so
     * reading twice counts twice. Example: stored 4 becomes 5 and 5 is returned.
     */
    override fun getTapOnPhoneCount(): Int {
        // Read and write are separate steps with no locking, so concurrent calls can lose an
        // increment.
        val tapOnPhoneCount = PersistentHelper.tapOnPhoneCount
        PersistentHelper.tapOnPhoneCount = tapOnPhoneCount + 1
        // Returns the value re-read from PersistentHelper after the write, not the local plus one.
        return PersistentHelper.tapOnPhoneCount
    }

    override fun getTapOnPhoneCountCalculatorScreen(): Int {
        val tapOnPhoneCountCalculatorScreen = PersistentHelper.tapOnPhoneCountCalculatorScreen
        PersistentHelper.tapOnPhoneCountCalculatorScreen = tapOnPhoneCountCalculatorScreen + 1
        return PersistentHelper.tapOnPhoneCountCalculatorScreen
    }

    override fun getTapOnPhoneCountCheckoutScreen(): Int {
        val tapOnPhoneCountCheckoutScreen = PersistentHelper.tapOnPhoneCountCheckoutScreen
        PersistentHelper.tapOnPhoneCountCheckoutScreen = tapOnPhoneCountCheckoutScreen + 1
        return PersistentHelper.tapOnPhoneCountCheckoutScreen
    }

    override fun getTapOnPhoneEnableCount(): Int {
        val tapOnPhoneEnableCount = PersistentHelper.tapOnPhoneEnableCount
        PersistentHelper.tapOnPhoneEnableCount = tapOnPhoneEnableCount + 1
        return PersistentHelper.tapOnPhoneEnableCount
    }

    override fun getTapOnPhoneDisableCount(): Int {
        val tapOnPhoneDisableCount = PersistentHelper.tapOnPhoneDisableCount
        PersistentHelper.tapOnPhoneDisableCount = tapOnPhoneDisableCount + 1
        return PersistentHelper.tapOnPhoneDisableCount
    }

    override fun getTapOnPhoneEnableFailCount(): Int {
        val tapOnPhoneEnableFailCount = PersistentHelper.tapOnPhoneEnableFailCount
        PersistentHelper.tapOnPhoneEnableFailCount = tapOnPhoneEnableFailCount + 1
        return PersistentHelper.tapOnPhoneEnableFailCount
    }
}
