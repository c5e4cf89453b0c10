/*
 * Supplies the activity's ViewModelStore on demand, reading the property each time it is invoked
 * rather than at construction.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
