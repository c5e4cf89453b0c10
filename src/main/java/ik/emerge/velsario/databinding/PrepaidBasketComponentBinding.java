package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/** The class holds a composite view binding for the PrepaidBasketComponent layout.
 */
public final class PrepaidBasketComponentBinding implements ViewBinding {
    /**
     * The root view passed to bind; getRoot returns it unchanged.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** Binding for the charge button.
     */
    @NonNull
    public final MaterialButton chargeButton;

    /** Binding for the text view to add another product.
     */
    @NonNull
    public final TextView vendAddAnotherProduct;

    /** Binding for the text view to clear all products.
     */
    @NonNull
    public final TextView vendClearAllProducts;

    /** Binding for the product carts recycler view.
     */
    @NonNull
    public final RecyclerView vendPrepaidCartList;

    /** The constraint layout for the prepaid selector component.
     */
    @NonNull
    public final ConstraintLayout vendPrepaidSelectorComponent;

    /** Constructs the PrepaidBasketComponentBinding class object.
     * @param rootView The root view for this class.
     * @param chargeButton Binding for the charge button.
     * @param vendAddAnotherProduct Binding for the text view to add another product.
     * @param vendClearAllProducts Binding for the text view to clear all products.
     * @param vendPrepaidCartList Binding for the product carts recycler view.
     * @param vendPrepaidSelectorComponent The constraint layout for the prepaid selector component.
     */
    private PrepaidBasketComponentBinding(@NonNull final ConstraintLayout rootView, @NonNull final MaterialButton chargeButton, @NonNull final TextView vendAddAnotherProduct, @NonNull final TextView vendClearAllProducts, @NonNull final RecyclerView vendPrepaidCartList, @NonNull final ConstraintLayout vendPrepaidSelectorComponent) {
        this.rootView = rootView;
        this.chargeButton = chargeButton;
        this.vendAddAnotherProduct = vendAddAnotherProduct;
        this.vendClearAllProducts = vendClearAllProducts;
        this.vendPrepaidCartList = vendPrepaidCartList;
        this.vendPrepaidSelectorComponent = vendPrepaidSelectorComponent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /** Returns a {@link PrepaidBasketComponentBinding} instance.
     * @param inflater A parameter that has a type LayoutInflater.
     */
    @NonNull
    public static PrepaidBasketComponentBinding inflate(@NonNull final LayoutInflater inflater) {
        return PrepaidBasketComponentBinding.inflate(inflater, null, false);
    }

    /** Returns a {@link PrepaidBasketComponentBinding} instance.
     * @param inflater A parameter that has a type LayoutInflater.
     * @param parent Is a ViewGroup that can be an alternative view to be inflated.
     * @param attachToParent Is a boolean value to be attached to the parent.
     */
    @NonNull
    public static PrepaidBasketComponentBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches here, even when a parent is given, so the parent only supplies
        // layout parameters; attaching is done below as a separate step.
        final View root = inflater.inflate(R.layout.prepaid_basket_component, parent, false);
        // When attachToParent is true the parent must be non-null, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }

        // Binding happens after any attach, so a missing child view throws even though the root is
        // already in the parent.
        return PrepaidBasketComponentBinding.bind(root);
    }

    /** Returns a {@link PrepaidBasketComponentBinding} instance.
     * @param rootView The view to bind to the class.
     */
    @NonNull
    public static PrepaidBasketComponentBinding bind(@NonNull final View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Every lookup either succeeds or breaks out of this block with id holding the view that
        // was not found; only the return inside the block avoids the throw below.
        missingId: {
            id = R.id.chargeButton;
            final MaterialButton chargeButton = rootView.findViewById(R.id.chargeButton);
            if (chargeButton == null) {
                break missingId;
            }

            id = R.id.vendAddAnotherProduct;
            final TextView vendAddAnotherProduct = rootView.findViewById(R.id.vendAddAnotherProduct);
            if (vendAddAnotherProduct == null) {
                break missingId;
            }

            id = R.id.vendClearAllProducts;
            final TextView vendClearAllProducts = rootView.findViewById(R.id.vendClearAllProducts);
            if (vendClearAllProducts == null) {
                break missingId;
            }

            id = R.id.vendPrepaidCartList;
            final RecyclerView vendPrepaidCartList = rootView.findViewById(R.id.vendPrepaidCartList);
            if (vendPrepaidCartList == null) {
                break missingId;
            }

            // The selector component is the root view itself, so the root must be a
            // ConstraintLayout or the cast throws ClassCastException.
            final ConstraintLayout vendPrepaidSelectorComponent = (ConstraintLayout) rootView;

            return new PrepaidBasketComponentBinding((ConstraintLayout) rootView, chargeButton,
                    vendAddAnotherProduct, vendClearAllProducts, vendPrepaidCartList, vendPrepaidSelectorComponent);
        }
        // The id names the first missing view only; later views are not checked once one lookup
        // fails.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        // The message is the looked-up prefix followed by the full resource name of the missing
        // view.
        throw new NullPointerException(StringTable.lookup(61704).concat(missingResourceName));
    }
}
