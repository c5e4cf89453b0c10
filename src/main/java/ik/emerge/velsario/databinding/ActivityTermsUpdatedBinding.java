/*
 * Exposes the proceed button, heading, image and text view of one data-bound layout and provides
 * static factories that inflate the layout or bind an existing view. The constructor only keeps
 * the views it receives; locating them is left to the subclass the runtime creates for the layout
 * id used by every factory.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ActivityTermsUpdatedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnTermsAcceptedProceed;

  @NonNull
  public final RelativeLayout headingTermsUpdated;

  @NonNull
  public final ImageView ivTermsUpdated;

  @NonNull
  public final TextView tvThankYou;

  protected ActivityTermsUpdatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnTermsAcceptedProceed, RelativeLayout headingTermsUpdated,
      ImageView ivTermsUpdated, TextView tvThankYou) {
    // Each view is assigned once into a final field, so the binding never points at a different
    // view later.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTermsAcceptedProceed = btnTermsAcceptedProceed;
    this.headingTermsUpdated = headingTermsUpdated;
    this.ivTermsUpdated = ivTermsUpdated;
    this.tvThankYou = tvThankYou;
  }

  @NonNull
  public static ActivityTermsUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default component is whatever DataBindingUtil holds, null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding built for this layout id; with attachToRoot true the hierarchy is also
    // added to root.
    return ViewDataBinding.<ActivityTermsUpdatedBinding>inflateInternal(inflater, 2131558464, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTermsUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityTermsUpdatedBinding>inflateInternal(inflater, 2131558464, null, false, component);
  }

  public static ActivityTermsUpdatedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsUpdatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from the same layout id.
    return (ActivityTermsUpdatedBinding)bind(component, view, 2131558464);
  }
}
