/*
 * Hands out the activity's default ViewModelProvider.Factory through a no-argument function.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The property is read on each call, not captured when this object is built.
        return activity.defaultViewModelProviderFactory
    }
}
