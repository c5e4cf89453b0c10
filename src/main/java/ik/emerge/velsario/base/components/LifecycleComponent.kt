/*
 * Base for components tied to a LifecycleOwner: each instance registers itself as an observer when
 * built and forwards start, resume, pause, stop and destroy to hooks that are empty unless
 * overridden, while subclasses bind their flows in collectState.
 */
package ik.emerge.velsario.base.components

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

abstract class LifecycleComponent<T>(
    val lifecycleOwner: LifecycleOwner
) : DefaultLifecycleObserver {
    init {
        // Runs in the base constructor, so an already started owner gets onStart dispatched at
        // once, before subclass fields are assigned.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    abstract fun collectState(loading: Flow<Boolean>, it: Flow<T>)

    // The other names the components and their screens use for the owner and for collectState.
    val owner: LifecycleOwner get() = lifecycleOwner
    fun observeState(loading: Flow<Boolean>, it: Flow<T>) = collectState(loading, it)

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        cleanup()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        pauseWork()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        resumeWork()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        startWork()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopWork()
    }

    open fun startWork() {}
    open fun stopWork() {}
    open fun cleanup() {}
    open fun pauseWork() {}
    open fun resumeWork() {}
}
