/*
 * Acts as a deferred producer that runs only when the view model is requested, and ownerLazy is
 * resolved inside invoke rather than at construction.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras for the fragment's view model, falling back to the owner's defaults.
 */
public class PayTransactionFragmentViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer
        if (factoryPromise != null) {
            val extras = factoryPromise()
            // A producer that returns null is treated like no producer and falls through to the
            // owner.
            if (extras != null) {
                return extras
            }
        }
        val owner = ownerLazy.value
        // An owner without a default factory, or one with null defaults, gets
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
