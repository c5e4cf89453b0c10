/*
 * Binds the prepaid selector component, a ConstraintLayout root holding a RecyclerView. bind needs
 * just one id lookup, so it checks that lookup directly and throws at once if the list is absent.
 * The root itself is exposed both through getRoot and through a public field.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendPrepaidSelectorComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView prepaidSelectorComponent;

  @NonNull
  public final ConstraintLayout vendPrepaidSelectorComponent;

  private VendPrepaidSelectorComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView prepaidSelectorComponent,
      @NonNull ConstraintLayout vendPrepaidSelectorComponent) {
    this.rootView = rootView;
    this.prepaidSelectorComponent = prepaidSelectorComponent;
    this.vendPrepaidSelectorComponent = vendPrepaidSelectorComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendPrepaidSelectorComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendPrepaidSelectorComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the addView below attaches only when the caller asks, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.vend_prepaid_selector_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VendPrepaidSelectorComponentBinding bind(@NonNull View rootView) {
    // With a single required child there is no labelled block: the missing case throws right here
    // instead of breaking out.
    int id = R.id.prepaid_selector_component;
    RecyclerView prepaidSelectorComponent = rootView.findViewById(id);
    if (prepaidSelectorComponent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      // The message is the StringTable text plus the resource name of prepaid_selector_component.
      throw new NullPointerException(StringTable.lookup(32216).concat(missingId));
    }

    // The root is cast, not found by id, so a root other than a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout vendPrepaidSelectorComponent = (ConstraintLayout) rootView;

    // The same cast root is passed twice, so rootView and vendPrepaidSelectorComponent always
    // refer to one object.
    return new VendPrepaidSelectorComponentBinding((ConstraintLayout) rootView,
        prepaidSelectorComponent, vendPrepaidSelectorComponent);
  }
}
