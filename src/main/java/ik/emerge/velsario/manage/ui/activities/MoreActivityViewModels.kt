package ik.emerge.velsario.manage.ui.activities

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Lazily resolves a view model from this activity's store, its default factory and
 * the given creation extras, falling back to the activity's default extras.
 */
internal inline fun <reified T : ViewModel> ComponentActivity.moreViewModels(
    noinline extrasProducer: (() -> CreationExtras)? = null
): Lazy<T> {
    // The lambdas run only when the lazy value is first read, so the store and factory are taken
    // then.
    return ViewModelLazy(
        T::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { extrasProducer?.invoke() ?: this.defaultViewModelCreationExtras }
    )
}
