/*
 * Counts acquisitions of a named resource atomically, reports it released whenever the count is
 * zero, and calls the registered callback when a release brings the count back to zero.
 */
package app.lifecycle

import java.util.concurrent.atomic.AtomicInteger
import app.strings2.StringTable

class ReferenceCounter(override val name: String) : ManagedResource {

    @Volatile
    private var callback: ManagedResource.ReleaseCallback? = null
    private val refCount = AtomicInteger(0)
    override fun setCallback(callback: ManagedResource.ReleaseCallback) {
        this.callback = callback
    }

    override fun isReleased(): Boolean {
        return refCount.get() == 0
    }

    fun acquire() {
        refCount.getAndIncrement()
    }

    fun release() {
        // For example, two acquires and two releases go 1, 2, 1, 0, and only the last release
        // fires the callback; a release at zero gives -1 and fails require.
        val newCount = refCount.decrementAndGet()
        if (newCount == 0 && callback != null) {
            callback!!.onReleased()
        }
        require(newCount >= 0) { StringTable.a(52391) }
    }
}
