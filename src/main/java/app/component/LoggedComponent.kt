/*
 * Base for logger-holding components that report an Int availability per activity and may take a
 * Context.
 */
package app.component

import android.app.Activity
import android.content.Context
import com.velsario.iksdk.core.log.Logger

abstract class LoggedComponent(open val logger: Logger) {

    abstract fun isAvailable(activity: Activity): Int

    abstract val tag: String

    open fun attachContext(context: Context) {
    }

}
