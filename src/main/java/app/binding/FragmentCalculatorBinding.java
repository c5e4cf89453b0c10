/*
 * Binds the fragment_calculator layout with plain view binding: the root LinearLayout plus four
 * nested component bindings, for the checkout button, the calculator, the product view and the top
 * bar with cart. inflate inflates the layout and passes its root to bind. bind finds each included
 * view by id, binds it through that component's own bind method, and builds the instance. If any
 * of the four ids is missing, bind throws a NullPointerException whose message names that
 * resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import ik.emerge.velsario.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings2.StringTable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentCalculatorBinding implements ViewBinding {

  @NonNull
  public final CalculatorCheckoutButtonBinding calculatorCheckoutButton;

  @NonNull
  public final CalculatorComponentBinding calculator;

  @NonNull
  public final CalculatorProductViewBinding calculatorProductView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TopAppBarWithCartBinding topAppBarWithCart;

  public FragmentCalculatorBinding(@NonNull LinearLayout rootView,
      @NonNull CalculatorCheckoutButtonBinding calculatorCheckoutButton,
      @NonNull CalculatorComponentBinding calculator,
      @NonNull CalculatorProductViewBinding calculatorProductView,
      @NonNull TopAppBarWithCartBinding topAppBarWithCart) {
    this.rootView = rootView;
    this.calculatorCheckoutButton = calculatorCheckoutButton;
    this.calculator = calculator;
    this.calculatorProductView = calculatorProductView;
    this.topAppBarWithCart = topAppBarWithCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent supplies layout parameters but the view is not
    // added. It is added below only when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves id on the first view that
    // was not found.
    missingId: {
      id = R.id.calculator_checkout_button_component;
      View calculatorCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (calculatorCheckoutButton == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. An exception from a nested bind
      // would therefore surface before any later missing id is checked.
      CalculatorCheckoutButtonBinding binding_calculatorCheckoutButton = CalculatorCheckoutButtonBinding.bind(calculatorCheckoutButton);

      id = R.id.calculator_component;
      View calculator = ViewBindings.findChildViewById(rootView, id);
      if (calculator == null) {
        break missingId;
      }
      CalculatorComponentBinding binding_calculator = CalculatorComponentBinding.bind(calculator);

      id = R.id.calculator_product_view_component;
      View calculatorProductView = ViewBindings.findChildViewById(rootView, id);
      if (calculatorProductView == null) {
        break missingId;
      }
      CalculatorProductViewBinding binding_calculatorProductView = CalculatorProductViewBinding.bind(calculatorProductView);

      id = R.id.topAppBarWithCartComponent;
      View topAppBarWithCart = ViewBindings.findChildViewById(rootView, id);
      if (topAppBarWithCart == null) {
        break missingId;
      }
      TopAppBarWithCartBinding binding_topAppBarWithCart = TopAppBarWithCartBinding.bind(topAppBarWithCart);

      // The cast means that binding a root of any type other than LinearLayout throws
      // ClassCastException.
      return new FragmentCalculatorBinding((LinearLayout) rootView, binding_calculatorCheckoutButton,
          binding_calculator, binding_calculatorProductView, binding_topAppBarWithCart);
    }
    // The message is the StringTable entry for key 12002 followed by the missing id's resource
    // name. For example, a missing calculator_component gives that prefix plus a name ending in
    // id/calculator_component.
    String missingId = StringTable.getString(12002).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
