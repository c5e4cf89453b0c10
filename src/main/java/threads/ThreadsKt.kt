package threads

/**
 * Convenience function that creates and configures a new [Thread] instance.
 *
 * This provides a concise, Kotlin-friendly way of defining threads with
 * optional configuration such as priority, daemon status, class loader, and name.
 * @param start Whether the created thread should be started immediately.
 * @param daemon Whether the created thread should be a daemon thread.
 * @param loader The class loader to set using [Thread.setContextClassLoader].
 * @param name Custom thread name, useful for debugging and crash logs.
 * @param priority Thread priority. Values of zero or below leave it at the default.
 * @param action The code that thread will run.
 */
fun startThread(
    start: Boolean = true,
    daemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    action: () -> Unit,
) = object : Thread() {
    override fun run() {
        action()
    }
}.apply {
    if (daemon) isDaemon = true
    // Zero or below keeps the inherited priority; values above Thread.MAX_PRIORITY make the setter
    // throw.
    if (priority > 0) this.priority = priority
    if (name != null) this.name = name
    if (loader != null) contextClassLoader = loader
    // Start comes last because setDaemon throws once a thread is running, and the name and loader
    // should be set before run.
    if (start) start()
}
