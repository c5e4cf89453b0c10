/*
 * Declares the binding type for one manage_business_item row, made of a ConstraintLayout item, an
 * icon and two text views, plus a MoreItemsAdapter.MoreItem variable. Subclasses implement
 * setItem, and getItem only returns what is currently stored in mItem. The inflate and bind
 * overloads go through ViewDataBinding with this layout's id, using the default component unless
 * one is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import more.MoreItemsAdapter;

import ik.emerge.velsario.R;

public abstract class ManageBusinessItemBinding extends ViewDataBinding {
  /**
   * Null until something assigns it; getItem reads it back unchanged.
   */
  public MoreItemsAdapter.MoreItem mItem;

  public final ConstraintLayout item;

  public final ImageView menuIcon;

  public final TextView menuText;

  public final TextView menuTextContent;

  /**
   * The parameter order (menuText, menuIcon, menuTextContent, item) differs from the field order,
   * so positional callers must follow the parameters. The 0 passed up registers no observable
   * fields.
   */
  public ManageBusinessItemBinding(Object _bindingComponent, View _root,
      TextView menuText, ImageView menuIcon, TextView menuTextContent, ConstraintLayout item) {
    super(_bindingComponent, _root, 0);
    this.item = item;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.menuTextContent = menuTextContent;
  }

  public static ManageBusinessItemBinding inflate(LayoutInflater inflater) {
    return ManageBusinessItemBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ManageBusinessItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return ManageBusinessItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageBusinessItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (ManageBusinessItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_business_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ManageBusinessItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ManageBusinessItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.manage_business_item, null, false, component);
  }

  public static ManageBusinessItemBinding bind(View view) {
    return ManageBusinessItemBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ManageBusinessItemBinding bind(View view, Object component) {
    return (ManageBusinessItemBinding)ViewDataBinding.bind(component, view, R.layout.manage_business_item);
  }

  /**
   * Implemented by the concrete subclass. Because getItem returns mItem, an implementation that
   * does not assign mItem leaves getItem returning null.
   */
  public abstract void setItem(MoreItemsAdapter.MoreItem item);

  public MoreItemsAdapter.MoreItem getItem() {
    return mItem;
  }
}
