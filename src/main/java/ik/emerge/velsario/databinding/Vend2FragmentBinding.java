/*
 * Binds the vend fragment layout, whose ConstraintLayout root holds a guideline, a
 * NestedScrollView and five included sections. bind finds each child by id. The included sections
 * are not kept as raw views but are wrapped by their own binding classes' bind, so fields such as
 * vendDisabledComponent expose the nested children. vendFragment is the root itself rather than a
 * looked-up child. inflate loads R.layout.vend2_fragment and always goes through bind, so any
 * missing view stops construction with an exception.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class Vend2FragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bannerGuideline;

  @NonNull
  public final NetworkConnectionComponentBinding networkConnectionComponent;

  /**
   * Nested binding for the included disabled-state section; its getRoot is the included
   * ConstraintLayout, and tvTitle and tvMessage are reached through it.
   */
  @NonNull
  public final VendDisabledComponentBinding vendDisabledComponent;

  /**
   * Same object as rootView and getRoot(), since bind fills it from the root by cast.
   */
  @NonNull
  public final ConstraintLayout vendFragment;

  @NonNull
  public final VendMarketingComponentBinding vendMarketingComponent;

  @NonNull
  public final VendProductsComponentBinding vendProductsComponent;

  @NonNull
  public final NestedScrollView vendScrollView;

  @NonNull
  public final VendWalletBalanceComponentBinding vendWalletBalanceComponent;

  private Vend2FragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bannerGuideline,
      @NonNull NetworkConnectionComponentBinding networkConnectionComponent,
      @NonNull VendDisabledComponentBinding vendDisabledComponent,
      @NonNull ConstraintLayout vendFragment,
      @NonNull VendMarketingComponentBinding vendMarketingComponent,
      @NonNull VendProductsComponentBinding vendProductsComponent,
      @NonNull NestedScrollView vendScrollView,
      @NonNull VendWalletBalanceComponentBinding vendWalletBalanceComponent) {
    this.rootView = rootView;
    this.bannerGuideline = bannerGuideline;
    this.networkConnectionComponent = networkConnectionComponent;
    this.vendDisabledComponent = vendDisabledComponent;
    this.vendFragment = vendFragment;
    this.vendMarketingComponent = vendMarketingComponent;
    this.vendProductsComponent = vendProductsComponent;
    this.vendScrollView = vendScrollView;
    this.vendWalletBalanceComponent = vendWalletBalanceComponent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Vend2FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Vend2FragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vend2_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Vend2FragmentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup so a break leaves it on the view that was not found; for an
    // included section that is the include's id, not an id inside it.
    missingId: {
      id = R.id.bannerGuideline;
      Guideline bannerGuideline = rootView.findViewById(id);
      if (bannerGuideline == null) {
        break missingId;
      }

      id = R.id.networkConnectionComponent;
      View networkConnectionComponent = rootView.findViewById(id);
      if (networkConnectionComponent == null) {
        break missingId;
      }
      // Each child binding is built as soon as its root is found, before the later lookups here
      // have run.
      NetworkConnectionComponentBinding binding_networkConnectionComponent = NetworkConnectionComponentBinding.bind(networkConnectionComponent);

      id = R.id.vendDisabledComponent;
      View vendDisabledComponent = rootView.findViewById(id);
      if (vendDisabledComponent == null) {
        break missingId;
      }
      // VendDisabledComponentBinding.bind checks tvMessage and tvTitle inside the included view
      // and throws its own NullPointerException if either is absent, so that failure escapes from
      // here rather than through the break below.
      VendDisabledComponentBinding binding_vendDisabledComponent = VendDisabledComponentBinding.bind(vendDisabledComponent);

      // vendFragment is the root view itself, so it is taken by cast instead of findViewById and
      // is the same object later stored as rootView.
      ConstraintLayout vendFragment = (ConstraintLayout) rootView;

      id = R.id.vendMarketingComponent;
      View vendMarketingComponent = rootView.findViewById(id);
      if (vendMarketingComponent == null) {
        break missingId;
      }
      VendMarketingComponentBinding binding_vendMarketingComponent = VendMarketingComponentBinding.bind(vendMarketingComponent);

      id = R.id.vendProductsComponent;
      View vendProductsComponent = rootView.findViewById(id);
      if (vendProductsComponent == null) {
        break missingId;
      }
      VendProductsComponentBinding binding_vendProductsComponent = VendProductsComponentBinding.bind(vendProductsComponent);

      id = R.id.vendScrollView;
      NestedScrollView vendScrollView = rootView.findViewById(id);
      if (vendScrollView == null) {
        break missingId;
      }

      id = R.id.vendWalletBalanceComponent;
      View vendWalletBalanceComponent = rootView.findViewById(id);
      if (vendWalletBalanceComponent == null) {
        break missingId;
      }
      VendWalletBalanceComponentBinding binding_vendWalletBalanceComponent = VendWalletBalanceComponentBinding.bind(vendWalletBalanceComponent);

      // Every argument is non-null here: plain views passed their null checks, and the nested
      // bindings returned from their own bind calls.
      return new Vend2FragmentBinding((ConstraintLayout) rootView, bannerGuideline,
          binding_networkConnectionComponent, binding_vendDisabledComponent, vendFragment,
          binding_vendMarketingComponent, binding_vendProductsComponent, vendScrollView,
          binding_vendWalletBalanceComponent);
    }
    // The error names only ids checked in this method; a view missing inside an included section
    // is reported by that section's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(68968).concat(missingId));
  }
}
