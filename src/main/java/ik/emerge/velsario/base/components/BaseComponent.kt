package ik.emerge.velsario.base.components

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow

/**
 * Base component of the MVI clean architecture. Lifecycle aware component which collects flows
 * to present relevant UI states.
 *
 * @param T the state type to consume
 * @param owner the parent fragment or activity
 */
abstract class BaseComponent<T>(val owner: LifecycleOwner) :
    DefaultLifecycleObserver {

    init {
        // Registering in the constructor means subclasses get lifecycle callbacks as soon as they
        // are built, and the owner's lifecycle holds this observer until it is removed.
        owner.lifecycle.addObserver(this)
    }

    /**
     * Callback for when lifecycle reaches ON_CREATE state
     *
     * @param owner the LifecycleOwner
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Callback for when lifecycle reaches ON_START state.
     *
     * @param owner the LifecycleOwner
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // The platform callback is forwarded to a no-argument hook so subclasses can react without
        // overriding the owner-taking version; overriding that one without calling super drops the
        // hook.
        onStart()
    }

    /**
     * Callback for when lifecycle reaches ON_START state.
     */
    open fun onStart() {
    }

    /**
     * Call back for when lifecycle reaches ON_RESUME state.
     *
     * @param owner the LifecycleOwner
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Same forwarding as for start; the default hook does nothing.
        onResume()
    }

    /**
     * Callback for when lifecycle reaches ON_RESUME state.
     */
    open fun onResume() {
    }

    /**
     * Callback for when lifecycle reaches ON_PAUSE state.
     *
     * @param owner the LifecycleOwner
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Pause runs before stop, so work tied to the visible screen should end here.
        onPause()
    }

    /**
     * Callback for when lifecycle reaches ON_PAUSE state.
     */
    open fun onPause() {
    }

    /**
     * Callback for when lifecycle reaches ON_STOP state.
     *
     * @param owner the LifecycleOwner
     */
    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // Forwarded like the other events; the default hook is empty.
        onStop()
    }

    /**
     * Callback for when lifecycle reaches ON_STOP state.
     */
    open fun onStop() {
    }

    /**
     * Callback for when lifecycle reaches ON_DESTROY state.
     *
     * @param owner the LifecycleOwner
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Last callback for this owner; the observer is not removed here, so subclasses must
        // release anything they hold.
        onDestroy()
    }

    /**
     * Callback for when lifecycle reaches ON_DESTROY state.
     */
    open fun onDestroy() {
    }

    /**
     * Collects the visibility and data flows to present the UI state.
     *
     * @param visibilityFlow emits Booleans, responsible for hiding and showing the UI state
     * @param dataFlow emits UI states with the data to collect and present data
     */
    abstract fun collect(
        visibilityFlow: Flow<Boolean>,
        dataFlow: Flow<T>
    )

}
