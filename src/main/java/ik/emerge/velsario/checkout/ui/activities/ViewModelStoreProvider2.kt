/*
 * Returns the activity's view-model store on each call, read when invoked rather than captured at
 * construction.
 */
package ik.emerge.velsario.checkout.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
