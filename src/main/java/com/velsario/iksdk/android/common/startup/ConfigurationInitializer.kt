/*
 * Base for startup initializers that load configuration. They declare no dependencies, so the
 * authentication and application bases can list them as prerequisites. An IOException from
 * configure propagates out of create.
 */
package com.velsario.iksdk.android.common.startup

import android.content.Context

import androidx.annotation.CallSuper
import androidx.annotation.Keep

import androidx.startup.Initializer

import java.io.IOException

@Keep
abstract class ConfigurationInitializer : Initializer<Unit> {

    @Throws(IOException::class)
    override fun create(context: Context) {
        configure(context)
    }

    // Base configurations have no dependencies
    @CallSuper
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // An empty list lets AndroidX Startup run this initializer as soon as it is requested.
        return listOf()
    }

    @Throws(IOException::class)
    abstract fun configure(context: Context)
}
