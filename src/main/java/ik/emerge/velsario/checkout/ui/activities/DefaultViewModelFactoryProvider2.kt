/*
 * Returns the activity's default view-model factory each time it is invoked, so the factory is
 * read at call time, not at construction.
 */
package ik.emerge.velsario.checkout.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProvider2(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
