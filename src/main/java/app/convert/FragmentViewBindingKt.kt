/*
 * Builds a ViewBindingProperty tied to this fragment, meant to be used with by.
 */
package app.convert

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <VB : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> VB): ViewBindingProperty<VB> {
	return ViewBindingProperty<VB>(this, viewBinder);
}
