/*
 * Returns the activity's ViewModelStore, fetched at invoke time rather than at construction.
 */
package ik.emerge.velsario.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class HomeActivitySpecialViewModelsDefault14(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
