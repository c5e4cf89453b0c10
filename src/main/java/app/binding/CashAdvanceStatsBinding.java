/*
 * Wraps the inflated cash advance stats layout, holding its tab layout, its view pager and a
 * nested binding for the included loading component. Both inflate overloads inflate the layout
 * unattached, add the root to the parent if asked, and then call bind. bind resolves each child in
 * a fixed order and returns a complete binding, or throws a NullPointerException naming the first
 * id it could not find. Because the root is cast to ConstraintLayout, the layout's top element
 * must be one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class CashAdvanceStatsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatefullLoadingComponentBinding loadingBinding;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public CashAdvanceStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefullLoadingComponentBinding loadingBinding,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loadingBinding = loadingBinding;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashAdvanceStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashAdvanceStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the result identical for both
    // modes; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cash_advance_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashAdvanceStatsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing
    int id;
    missingId: {
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The loading child is an included layout, so it gets its own binding; that binding is
      // created before the remaining lookups and is dropped if a later one fails.
      StatefullLoadingComponentBinding binding_loading = StatefullLoadingComponentBinding.bind(loading);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The lookup is generic, so the value is typed only by this assignment; a view of another
      // class under this id fails with ClassCastException rather than with the null check.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new CashAdvanceStatsBinding((ConstraintLayout) rootView, binding_loading,
          tabLayout, viewPager);
    }
    // For example, if tab_layout is absent, id was last set to R.id.tab_layout before the break,
    // so that resource name is appended.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(31584).concat(missingId));
  }
}
