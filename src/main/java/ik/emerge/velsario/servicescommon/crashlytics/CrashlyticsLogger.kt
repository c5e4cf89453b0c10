/*
 * Contract for crash reporting: an identify step, plus logging error messages, exceptions, or both
 * together.
 */
package ik.emerge.velsario.servicescommon.crashlytics

interface CrashlyticsLogger {
    fun identify()
    fun logErrorMessage(message: String)
    fun logMessageAndException(message: String, throwable: Throwable)
    fun logException(throwable: Throwable)
}
