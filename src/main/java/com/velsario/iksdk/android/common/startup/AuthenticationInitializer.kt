/*
 * Base for startup initializers that set up authentication after all the given configuration
 * initializers have run. By default, configure runs AmplifyConfigurator's setUp with the
 * application context.
 */
package com.velsario.iksdk.android.common.startup

import android.content.Context

import androidx.annotation.CallSuper
import androidx.annotation.Keep

import com.velsario.iksdk.android.common.auth.AmplifyConfigurator

import androidx.startup.Initializer

@Keep
abstract class AuthenticationInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        configure(context)
    }

    @CallSuper
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Authentication needs to initialise all the configurations.
        return configurationDependencies
    }

    /**
     * Subclasses may override this to replace the default Amplify setup. Not calling super skips
     * setUp.
     */
    open fun configure(context: Context) {
        AmplifyConfigurator().setUp(context)
    }


    abstract val configurationDependencies: List<Class<out ConfigurationInitializer>>
}
