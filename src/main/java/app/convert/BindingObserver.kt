/*
 * Routes a LiveData change to one of three effects chosen by kind: releasing a binding when a view
 * dies, setting a TextView's text, or refreshing the activity's transaction list.
 */
package app.convert

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.transactions2.TransactionItemList
import ik.emerge.velsario.payments.card.taponphone.ui.activities.TopPaymentActivity

/**
 * The target is cast by kind, so pairing a target with the wrong kind throws ClassCastException on
 * the first change; a null owner for kind 0 adds nothing.
 */
class BindingObserver(
	val target: Any,
	val kind: Int
) : Observer<Any?> {
	override fun onChanged(value: Any?) {
		when(this.kind) {
			0 -> {
				// A new view lifecycle owner: release the binding when that view is destroyed.
				val property = this.target as ViewBindingProperty<ViewBinding>;
				(value as LifecycleOwner?)?.lifecycle?.addObserver(ViewBindingProperty.DestroyObserver(property));
			}
			1 -> {
				this.target as TextView

				this.target.text = value as String?;
			}
			else -> TopPaymentActivity.onTransactionItemsChanged(this.target as TopPaymentActivity, value as TransactionItemList);
		}
	}
}
