/*
 * Read-only tap-on-phone counters for overall use, enabling, failed enabling, disabling, and use
 * from the calculator and checkout screens, each returned as an Int.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

interface MParticleRepository {

    fun getTapOnPhoneCount(): Int

    fun getTapOnPhoneEnableCount(): Int

    fun getTapOnPhoneEnableFailCount(): Int

    fun getTapOnPhoneDisableCount(): Int

    fun getTapOnPhoneCountCalculatorScreen(): Int

    fun getTapOnPhoneCountCheckoutScreen(): Int
}
