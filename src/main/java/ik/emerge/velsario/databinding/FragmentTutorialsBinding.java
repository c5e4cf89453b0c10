/*
 * Declares the data-binding holder for a layout with one RecyclerView. Every static factory
 * funnels into ViewDataBinding's internal inflate or bind methods with the same layout id,
 * 2131558608. The overloads without a component fill in DataBindingUtil's default component. The
 * concrete object is produced by the data binding library, not by code in this class, which is why
 * the class is abstract.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentTutorialsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerviewTutorials;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size the tracking of observed
   * fields. The RecyclerView reference is fixed for the holder's lifetime.
   */
  protected FragmentTutorialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerviewTutorials) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerviewTutorials = recyclerviewTutorials;
  }

  @NonNull
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument overload, so both routes inflate the same layout
    // id with the same attach behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes here, attachToRoot goes straight to the library call, which
    // attaches to the root when it is true.
    return ViewDataBinding.<FragmentTutorialsBinding>inflateInternal(inflater, 2131558608, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Calls the library with no root and attach false, so the result is detached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentTutorialsBinding>inflateInternal(inflater, 2131558608, null, false, component);
  }

  @NonNull
  public static FragmentTutorialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses ViewDataBinding's bind with this layout id to produce the instance, then casts the
    // result to this type.
    return (FragmentTutorialsBinding)bind(component, view, 2131558608);
  }
}
