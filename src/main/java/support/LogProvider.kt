package support

import core.AppRuntime

/**
 * Debug logging for code that is not injected (the Bluetooth receiver): it writes through the app's
 * logger from AppRuntime.
 */
object LogProvider {
    val logger = Logger()

    class Logger {
        fun tree(): Tree = Tree
    }

    object Tree {
        fun d(message: String) = AppRuntime.instance.logFactory().logger().logDebug(message)
    }
}
