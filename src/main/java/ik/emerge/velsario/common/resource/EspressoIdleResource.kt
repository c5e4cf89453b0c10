/*
 * A test-only idling counter that stays inert until a test asks for it. Until `getIdleResource` is
 * called, `increment` and `decrement` do nothing. After that call, the app's paired calls move a
 * `CountingIdlingResource` that Espresso waits on until it reaches zero.
 */
package ik.emerge.velsario.common.resource

import androidx.test.espresso.IdlingResource
import androidx.test.espresso.idling.CountingIdlingResource
import app.strings2.StringTable

object EspressoIdleResource {

    private val RESOURCE: String? = null

    /**
     * Kotlin runs an object's `init` blocks and property initializers in source order, so the
     * table is loaded before `mCountingIdlingResource` below reads from it.
     */
    init {
        StringTable.load(EspressoIdleResource::class.java, 1437)
    }

    private val mCountingIdlingResource = CountingIdlingResource(StringTable.get(2777))

    private var isTestEnvironment : Boolean = false

    fun increment() {
        if (isTestEnvironment) mCountingIdlingResource.increment()
    }

    fun decrement() {
        if (isTestEnvironment) mCountingIdlingResource.decrement()
    }

    /**
     * This turns counting on for the rest of the process. Calls made before it are dropped, so a
     * `decrement` whose matching `increment` came earlier would take the counter below zero, which
     * `CountingIdlingResource` rejects with an exception.
     */
    fun getIdleResource(): IdlingResource {
        isTestEnvironment = true
        return mCountingIdlingResource
    }

}
