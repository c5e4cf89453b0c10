package ik.emerge.velsario.centraltransactions.modules.pay.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Resolves the view model store owner from its producer
 */
class PayTransactionFragmentSpecialInlinedViewModelsDefault2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  /**
   * The producer runs on every call, and nothing is cached here.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
