/*
 * Wraps a plain function as a LiveData Observer, passing each change to it; equality and hashing
 * use the wrapped function, so two adapters around one function compare equal.
 */
package ik.emerge.velsario.receipts.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(val listener: (Any?) -> Unit):Observer<Any?>, FunctionAdapter{
	override fun onChanged(p0: Any?) {
		return listener.invoke(p0)
	}
	override val functionDelegate: Function<*>
		get() = listener
	override fun equals(other: Any?): Boolean {
		return if (other is Observer<*> && other is FunctionAdapter) {
			functionDelegate == other.functionDelegate
		} else {
			false
		}
	}
	override fun hashCode(): Int {
		return functionDelegate.hashCode()
	}
}
