/*
 * Binds the connector_list_item layout: an icon ImageView and two TextViews, plus four bindable
 * values (label, label color, description and icon resource id) held in public nullable fields.
 * The setters are abstract, so a concrete subclass decides how a new value reaches the fields and
 * views. The getters only read the fields back. Creation follows the usual inflate and bind
 * overloads, keyed to the layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class ConnectorListItemBinding extends ViewDataBinding {

  /**
   * The parameter order differs from the sibling bindings: the root view comes first and the
   * binding component last, and the constructor reorders them for the base class call.
   */
  public ConnectorListItemBinding(View _root, ImageView iconImage, TextView labelText, TextView descriptionText, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.descriptionText = descriptionText;
  }

  public abstract void setLabel(@Nullable String Label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setLabelColor(@Nullable Integer LabelColor);

  @Nullable
  public Integer getLabelColor() {
    return labelColor;
  }

  public abstract void setDescription(@Nullable String Description);

  @Nullable
  public String getDescription() {
    return description;
  }

  public abstract void setIconResId(@Nullable Integer IconResId);

  @Nullable
  public Integer getIconResId() {
    return iconResId;
  }

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView descriptionText;

  /**
   * Null until a setter or a direct assignment stores a value. Assigning the public field directly
   * skips whatever the concrete setter does.
   */
  @Nullable
  public String label;

  /**
   * Boxed so it can hold null before any value is set; getLabelColor then returns null rather than
   * zero.
   */
  @Nullable
  public Integer labelColor;

  @Nullable
  public String description;

  /**
   * Also boxed and null until set, so a caller reading it must handle null before treating it as a
   * resource id.
   */
  @Nullable
  public Integer iconResId;

  @NonNull
  public static ConnectorListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConnectorListItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectorListItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectorListItemBinding>inflateInternal(inflater, R.layout.connector_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ConnectorListItemBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectorListItemBinding>inflateInternal(inflater, R.layout.connector_list_item, null, false, component);
  }

  @NonNull
  public static ConnectorListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConnectorListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already attached to the view if one exists; otherwise it creates one for
    // connector_list_item.
    return (ConnectorListItemBinding)ViewDataBinding.bind(component, view, R.layout.connector_list_item);
  }
}
