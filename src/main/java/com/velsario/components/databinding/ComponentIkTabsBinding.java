/*
 * Inflates or wraps the component_ik_tabs layout and exposes its ConstraintLayout root with a
 * TabLayout and a ViewPager2 found by id. inflate hands the detached root to bind, which checks
 * tabs before view_pager. bind fails on the first missing view with a NullPointerException
 * carrying its resource name.
 */
package com.velsario.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velsario.components.R;

import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ComponentIkTabsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TabLayout tabs;

  public final ViewPager2 viewPager;

  private ComponentIkTabsBinding(ConstraintLayout rootView, TabLayout tabs,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ComponentIkTabsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ComponentIkTabsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root instead of the parent, which bind requires.
    // Attaching is done afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.component_ik_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ComponentIkTabsBinding bind(View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reaching here means both lookups returned non-null. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ComponentIkTabsBinding((ConstraintLayout) rootView, tabs, viewPager);
    }
    String missingId = StringTable.get(66063).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
