/*
 * Caches a fragment's view binding and drops it when that view dies. The init block watches
 * viewLifecycleOwnerLiveData and hangs a DestroyObserver on each non-null view owner. getValue
 * builds the binding from requireView on first access and keeps it. DestroyObserver unbinds it and
 * clears the cache, so a recreated view gets a fresh binding.
 */
package app.convert

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import app.strings2.StringTable
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ViewBindingProperty<VB : ViewBinding>(
	fragment: Fragment,
	private val viewBinder: (View) -> VB
) : ReadOnlyProperty<Fragment, VB> {
	private var binding: VB? = null;

	init {
		// Watches the fragment's view lifecycle owners while the fragment exists.
		val destroyObserver = Observer<LifecycleOwner?> { it?.lifecycle?.addObserver(DestroyObserver(this)) };
		fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
			public override fun onCreate(owner: LifecycleOwner) {
				super.onCreate(owner);
				fragment.viewLifecycleOwnerLiveData.observeForever(destroyObserver);
			}

			public override fun onDestroy(owner: LifecycleOwner) {
				super.onDestroy(owner);
				fragment.viewLifecycleOwnerLiveData.removeObserver(destroyObserver);
			}
		});
	}

	public override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
		var binding: VB? = this.binding;
		if (binding != null) {
			return binding;
		} else if (thisRef.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
			val view: View = thisRef.requireView();
			binding = this.viewBinder.invoke(view) as VB;
			this.binding = binding;
			return binding;
		} else {
			throw IllegalStateException(StringTable.decode(56062).toString());
		}
	}

	/**
	 * Runs once per view: unbind applies only to ViewDataBinding instances, and clearing the field
	 * stops a new view from reusing the old view's binding.
	 */
	class DestroyObserver<VB : ViewBinding>(private val viewBinder: ViewBindingProperty<VB>) : DefaultLifecycleObserver {
		public override fun onDestroy(owner: LifecycleOwner) {
			super.onDestroy(owner);
			(this.viewBinder.binding as? ViewDataBinding)?.unbind();

			this.viewBinder.binding = null as VB?;
		}
	}
}
