package ik.emerge.velsario.centraltransactions.modules.pay.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner
 */
class PayTransactionFragmentSpecialInlinedViewModelsDefault3(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  /**
   * The store is looked up on every call rather than captured at construction.
   */
  override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
