/*
 * Returns the activity's default ViewModelProvider factory, fetched from the activity each time it
 * is invoked.
 */
package ik.emerge.velsario.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class HomeActivitySpecialViewModelsDefault13(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
