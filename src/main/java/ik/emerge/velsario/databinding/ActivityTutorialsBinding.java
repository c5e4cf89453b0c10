/*
 * Abstract binding for a tutorials layout that exposes a MaterialButton, a LinearLayout and a
 * WrapContentViewPager as public final fields, plus static factories. The inflate overloads
 * without a component pass DataBindingUtil's default component on. Every factory uses the same
 * layout id, so inflate builds new views while bind wraps views that are already inflated.
 */
package ik.emerge.velsario.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTutorialsBinding extends ViewDataBinding {

	@NonNull
	public final com.google.android.material.button.MaterialButton btnTutNext;
	@NonNull
	public final android.widget.LinearLayout imgTutDots;
	@NonNull
	public final ik.emerge.velsario.custom.widget.WrapContentViewPager tutorialsCarouselViewPager;





	/**
	 * Called by a subclass with views it has already located; the local field count goes straight
	 * to ViewDataBinding.
	 */
	protected ActivityTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.button.MaterialButton btnTutNext
		, android.widget.LinearLayout imgTutDots
		, ik.emerge.velsario.custom.widget.WrapContentViewPager tutorialsCarouselViewPager
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.btnTutNext = btnTutNext;
		this.imgTutDots = imgTutDots;
		this.tutorialsCarouselViewPager = tutorialsCarouselViewPager;

	}



	@NonNull
	public static ActivityTutorialsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityTutorialsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// root serves as the parent for inflation, and attachToRoot decides whether the new view
		// is added to it.
		return androidx.databinding.ViewDataBinding.<ActivityTutorialsBinding>inflateInternal(inflater, 2131558472, root, attachToRoot, component);
	}
	@NonNull
	public static ActivityTutorialsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static ActivityTutorialsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		// With a null parent and attachToRoot false, the view comes back detached, and the caller
		// must add it to a hierarchy.
		return androidx.databinding.ViewDataBinding.<ActivityTutorialsBinding>inflateInternal(inflater, 2131558472, null, false, component);
	}
	public static ActivityTutorialsBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ActivityTutorialsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// The cast throws ClassCastException if the binding found for the view is not of this
		// type.
		return (ActivityTutorialsBinding)bind(component, view, 2131558472);
	}



}
