/*
 * View binding for the vend_product_basket_item layout: a delete area, a product icon and its
 * card, a title, add and remove buttons and an item count under a ConstraintLayout root. inflate
 * inflates the layout and passes the root to bind, which looks up eleven child ids in a fixed
 * order. Seven of the found views are stored in fields; linearLayout3, linearLayout4, view6 and
 * view7 are only checked for presence. The first id not found ends the lookups and is reported
 * through a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class VendProductBasketItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout deleteItemLayout;

    @NonNull
    public final ImageView productIcon;

    @NonNull
    public final MaterialCardView productIconCard;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView addToBasketButton;

    @NonNull
    public final TextView basketItemCount;

    @NonNull
    public final ImageView removeFromBasketButton;

    /**
     * Parameters come in the same order as the fields. All must be non-null views from the same
     * inflated item.
     */
    public VendProductBasketItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout deleteItemLayout, @NonNull ImageView productIcon,
            @NonNull MaterialCardView productIconCard, @NonNull TextView titleText,
            @NonNull ImageView addToBasketButton, @NonNull TextView basketItemCount,
            @NonNull ImageView removeFromBasketButton) {
        this.rootView = rootView;
        this.deleteItemLayout = deleteItemLayout;
        this.productIcon = productIcon;
        this.productIconCard = productIconCard;
        this.titleText = titleText;
        this.addToBasketButton = addToBasketButton;
        this.basketItemCount = basketItemCount;
        this.removeFromBasketButton = removeFromBasketButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VendProductBasketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VendProductBasketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the parent only supplies layout params. Adding the view to it happens below when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.vend_product_basket_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VendProductBasketItemBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out with id holding that id. Example: if all views up to
        // prod_icon_card exist but title_text_view does not, id is R.id.title_text_view at the
        // break, and the three vend_ ids, view6 and view7 are never searched.
        missingId: {
            id = R.id.ik_item_delete;
            LinearLayout deleteItemLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (deleteItemLayout == null) {
                break missingId;
            }

            id = R.id.linearLayout3;
            // This view is required for bind to succeed even though no field keeps it. The same
            // holds for linearLayout4, view6 and view7.
            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout3 == null) {
                break missingId;
            }

            id = R.id.linearLayout4;
            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout4 == null) {
                break missingId;
            }

            id = R.id.prod_icon;
            ImageView productIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (productIcon == null) {
                break missingId;
            }

            id = R.id.prod_icon_card;
            MaterialCardView productIconCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (productIconCard == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.vend_add_basket_item;
            ImageView addToBasketButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (addToBasketButton == null) {
                break missingId;
            }

            id = R.id.vend_basket_item_count;
            TextView basketItemCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (basketItemCount == null) {
                break missingId;
            }

            id = R.id.vend_remove_basket_item;
            ImageView removeFromBasketButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (removeFromBasketButton == null) {
                break missingId;
            }

            id = R.id.view6;
            // Fetched as a plain View with no cast, so a view of any type with this id passes.
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            id = R.id.view7;
            View view7 = ViewBindings.findChildViewById(rootView, id);
            if (view7 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new VendProductBasketItemBinding((ConstraintLayout) rootView, deleteItemLayout,
                    productIcon, productIconCard, titleText, addToBasketButton, basketItemCount,
                    removeFromBasketButton);
        }
        // getResourceName turns the failing id into its resource name, which is appended to
        // StringTable.a(9147) for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.a(9147).concat(missingId));
    }
}
