/*
 * Wraps a layout whose root is itself a single MaterialButton. inflate loads
 * R.layout.environment_selection_restart_button_component, and bind just casts that root, so there
 * are no child lookups and no missing-id path.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import java.util.Objects;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class EnvironmentSelectionRestartButtonComponentBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  @NonNull
  public final MaterialButton buttonComponent;

  private EnvironmentSelectionRestartButtonComponentBinding(
      @NonNull MaterialButton rootView, @NonNull MaterialButton buttonComponent) {
    this.rootView = rootView;
    this.buttonComponent = buttonComponent;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static EnvironmentSelectionRestartButtonComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnvironmentSelectionRestartButtonComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating, so bind receives the button itself and not
    // the parent.
    View root = inflater.inflate(R.layout.environment_selection_restart_button_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnvironmentSelectionRestartButtonComponentBinding bind(@NonNull View rootView) {
    // Only a null rootView fails here, with a NullPointerException carrying the looked-up message;
    // a root that is not a button fails at the cast below instead.
    Objects.requireNonNull(rootView, StringTable.lookup(46002));

    // buttonComponent and getRoot() return the same view.
    MaterialButton buttonComponent = (MaterialButton) rootView;

    return new EnvironmentSelectionRestartButtonComponentBinding((MaterialButton) rootView, buttonComponent);
  }
}
