/*
 * Forwards each line from OkHttp's logging interceptor to the app Logger at info level.
 */
package app.di2

import com.velsario.iksdk.core.log.Logger
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogger(private val logger: Logger) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        if (message != null) {
            logger.info(message)
        }
    }
}
