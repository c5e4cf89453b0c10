/*
 * Returns the activity's default ViewModelProvider factory, read from the activity at each invoke
 * rather than stored when constructed.
 */
package ik.emerge.velsario.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeActivitySpecialViewModelsDefault1(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
