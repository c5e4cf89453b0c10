/*
 * Ties a UI component to a LifecycleOwner. Construction registers an inner observer on the owner's
 * lifecycle, which relays start, resume, pause, stop and destroy to hooks that do nothing unless
 * overridden. Subclasses implement collect to bind a visibility flow and a data flow of type T.
 */
package com.velsario.components.base

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

abstract class BaseComponent<T>(
    val owner: LifecycleOwner,
) {
    private val lifecycleObserver = ComponentLifecycleObserver()

    init {
        owner.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Receives two separate flows: one for whether the component is shown and one for the content
     * it renders.
     */
    abstract fun collect(visible: Flow<Boolean>, data: Flow<T>)

    open fun onDestroy() {}

    open fun onPause() {}

    open fun onResume() {}

    open fun onStart() {}

    open fun onStop() {}

    // Forwards the owner's lifecycle events to the component and detaches itself on destroy.
    inner class ComponentLifecycleObserver : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            onDestroy()
            // Removing the observer after the destroy hook means no later events reach this
            // component.
            owner.lifecycle.removeObserver(this)
        }

        override fun onPause(owner: LifecycleOwner) {
            onPause()
        }

        override fun onResume(owner: LifecycleOwner) {
            onResume()
        }

        override fun onStart(owner: LifecycleOwner) {
            onStart()
        }

        override fun onStop(owner: LifecycleOwner) {
            onStop()
        }
    }
}
