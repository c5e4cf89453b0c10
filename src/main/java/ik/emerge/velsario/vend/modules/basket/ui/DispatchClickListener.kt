/*
 * Routes a click by action code: 0 gives target, as a BasketComponent, the Long in extra as the
 * selected item, and any other code hands extra, as a TransactionRecord, to the remove callback of
 * the target adapter's listener.
 */
package ik.emerge.velsario.vend.modules.basket.ui

import android.view.View
import kotlin.jvm.internal.Ref
import app.transaction2.TransactionRecord

class DispatchClickListener(
    private val action: Int,
    private val target: Any,
    private val extra: Any
) : View.OnClickListener {
    override fun onClick(view: View) {
        // If target or extra has the wrong type for the code, these casts throw
        // ClassCastException.
        when (action) {
            ACTION_ITEM_SELECTION -> {
                (target as BasketComponent).onItemSelected(
                    (extra as Ref.LongRef).element
                )
            }

            else -> {
                (target as BasketItemAdapter).listener.onRemoveClick(
                    extra as TransactionRecord
                )
            }
        }
    }

    private companion object {
        const val ACTION_ITEM_SELECTION = 0
    }
}
