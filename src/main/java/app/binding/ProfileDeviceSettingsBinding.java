/*
 * Holds view-binding references for the device settings section of the profile screen. It covers
 * the info icon and the reference and VAT labels and toggles. inflate builds the layout detached,
 * attaches it by hand if asked, and passes it to bind. bind checks seven children in order and
 * keeps five of them. The first child not found ends bind with a NullPointerException naming its
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ik.emerge.velsario.R;

public final class ProfileDeviceSettingsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivVatInfo;

  @NonNull
  public final TextView reference;

  @NonNull
  public final SwitchMaterial referenceToggle;

  @NonNull
  public final TextView vat;

  @NonNull
  public final SwitchMaterial vatToggle;

  public ProfileDeviceSettingsBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivVatInfo,
      @NonNull TextView reference, @NonNull SwitchMaterial referenceToggle,
      @NonNull TextView vat, @NonNull SwitchMaterial vatToggle) {
    this.root = root;
    this.ivVatInfo = ivVatInfo;
    this.reference = reference;
    this.referenceToggle = referenceToggle;
    this.vat = vat;
    this.vatToggle = vatToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ProfileDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent together with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.profile_device_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileDeviceSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records id before the lookup; breaking out jumps to the error code below, with id
    // naming the missing view.
    missingId: {
      id = R.id.iv_vat_info;
      ImageView ivVatInfo = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivVatInfo == null) {
        break missingId;
      }

      id = R.id.reference;
      TextView reference = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reference == null) {
        break missingId;
      }

      id = R.id.reference_toggle;
      SwitchMaterial referenceToggle = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (referenceToggle == null) {
        break missingId;
      }

      // The two separator views are required by bind but not stored, so removing either from the
      // layout makes bind throw.
      id = R.id.sep_below_reference;
      View sepBelowReference = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sepBelowReference == null) {
        break missingId;
      }

      id = R.id.sep_top;
      View sepTop = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (sepTop == null) {
        break missingId;
      }

      id = R.id.vat;
      TextView vat = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vat == null) {
        break missingId;
      }

      id = R.id.vat_toggle;
      SwitchMaterial vatToggle = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (vatToggle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ProfileDeviceSettingsBinding((ConstraintLayout) rootView, ivVatInfo, reference,
          referenceToggle, vat, vatToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed string-table prefix followed by the resource name of the first
    // missing view.
    throw new NullPointerException(app.strings2.StringTable.a(26587).concat(missingId));
  }
}
