/*
 * Holds view-binding references for the environment selection screen. inflate builds the layout
 * detached, adds it to the parent if asked, and hands it to bind. bind resolves each required
 * child by id and wraps the two included layouts with their own bind methods. The first missing
 * child aborts bind with a NullPointerException whose message names that child's resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ik.emerge.velsario.R;

public final class EnvironmentSelectionBinding2 implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final NestedScrollView root;

  @NonNull
  public final RestartButtonBinding environmentDone;

  @NonNull
  public final EnvironmentSelectionBinding environmentSelection;

  @NonNull
  public final SwitchMaterial loginTypeToggle;

  public EnvironmentSelectionBinding2(@NonNull NestedScrollView root,
      @NonNull RestartButtonBinding environmentDone,
      @NonNull EnvironmentSelectionBinding environmentSelection,
      @NonNull SwitchMaterial loginTypeToggle) {
    this.root = root;
    this.environmentDone = environmentDone;
    this.environmentSelection = environmentSelection;
    this.loginTypeToggle = loginTypeToggle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static EnvironmentSelectionBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout parameters from a parent are applied to the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvironmentSelectionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root itself instead of the parent.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.environment_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentSelectionBinding2 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup. Breaking out of this block skips the return, so id still holds
    // the first child that was not found, and the code below reports it.
    missingId: {
      id = R.id.environment_done_component;
      View environmentDoneComponent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (environmentDoneComponent == null) {
        break missingId;
      }
      RestartButtonBinding environmentDone = RestartButtonBinding.bind(environmentDoneComponent);

      id = R.id.environment_selection_component;
      View environmentSelectionComponent = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (environmentSelectionComponent == null) {
        break missingId;
      }
      EnvironmentSelectionBinding environmentSelection = EnvironmentSelectionBinding.bind(environmentSelectionComponent);

      // Throws ClassCastException if the layout root is not a NestedScrollView.
      NestedScrollView root = (NestedScrollView) rootView;

      // The title is only checked for presence and is not kept in the binding, so a layout without
      // it still fails here.
      id = R.id.environment_selection_title;
      TextView environmentSelectionTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (environmentSelectionTitle == null) {
        break missingId;
      }

      id = R.id.login_type_toggle;
      SwitchMaterial loginTypeToggle = (SwitchMaterial) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (loginTypeToggle == null) {
        break missingId;
      }

      return new EnvironmentSelectionBinding2(root, environmentDone, environmentSelection,
          loginTypeToggle);
    }
    // The message is a fixed prefix from the string table followed by the full resource name of
    // the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(app.strings2.StringTable.a(26708).concat(missingId));
  }
}
