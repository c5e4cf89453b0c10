/*
 * Base for an app's top-level AndroidX Startup initializer. The library runs every class returned
 * by dependencies first, and then create passes the context to the subclass's configure.
 */
package com.velsario.iksdk.android.common.startup

import android.content.Context

import androidx.annotation.CallSuper
import androidx.annotation.Keep

import androidx.startup.Initializer

@Keep
abstract class ApplicationInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        configure(context)
    }

    /**
     * Configuration classes come first in the list, then authentication classes, then others.
     * Overriders must call super so that these three lists stay included.
     */
    @CallSuper
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Any top level application needs to initialise all the configurations.
        return configurationDependencies + authenticationDependencies + otherDependencies
    }

    abstract fun configure(context: Context)

    abstract val configurationDependencies: List<Class<out ConfigurationInitializer>>

    abstract val authenticationDependencies: List<Class<out AuthenticationInitializer>>

    abstract val otherDependencies: List<Class<out Initializer<*>>>
}
