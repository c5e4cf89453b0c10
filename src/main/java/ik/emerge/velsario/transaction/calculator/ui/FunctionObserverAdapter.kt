/*
 * Adapts a Kotlin function to a LiveData Observer. Each change is forwarded to the wrapped
 * function. Equality and hashing use that function, so a second adapter around the same function
 * matches the first when an observer is looked up or removed.
 */
package ik.emerge.velsario.transaction.calculator.ui

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper for Kotlin function
class FunctionObserverAdapter<T>(private val function: Function1<T, *>) : Observer<T>, FunctionAdapter {
  override fun onChanged(t: T) {
    function.invoke(t)
  }

  override fun getFunctionDelegate(): Function<*> = function

  // Implements standard equals and hashcode for Observer interface
  override fun equals(other: Any?): Boolean {
    // An observer that does not also implement FunctionAdapter is never equal. For an adapter, the
    // wrapped delegates are compared.
    if (other is Observer<*> && other is FunctionAdapter) {
      val otherAdapter = other as? FunctionAdapter
      return getFunctionDelegate() == otherAdapter?.getFunctionDelegate()
    }
    return false
  }

  override fun hashCode(): Int {
    // The hash comes from the delegate, which keeps it consistent with equals.
    return getFunctionDelegate().hashCode()
  }
}
