package ik.emerge.velsario.mvi.cleanarch.utils.logger

/**
 * The app's logging levels, as [AppLogger] implements them.
 */
interface Logger {
    fun logVerbose(message: String)
    fun logDebug(message: String)
    fun logInfo(message: String)
    fun logWarning(message: String)
    fun logError(message: String)
    fun logException(throwable: Throwable)
    fun logMessageAndException(message: String, throwable: Throwable)
}
