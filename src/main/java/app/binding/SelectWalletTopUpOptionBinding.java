/*
 * View binding for activity_select_wallet_top_up_option, which offers three top-up choices as
 * cards under a toolbar and an info view. bind() checks fourteen child ids in a fixed order. It
 * keeps five of them plus the root and checks the nine image and text views only for presence. The
 * first missing id ends the chain with a NullPointerException naming that id, so callers get
 * either every field set or no binding at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class SelectWalletTopUpOptionBinding implements ViewBinding {
    public final CardView atmEftOption;
    public final CardView atmOption;
    public final CardView cardOption;
    /**
     * Held as a plain View, so any view type with the info_component id satisfies bind().
     */
    public final View infoComponent;
    public final ConstraintLayout root;
    public final MaterialToolbar toolbar;

    /**
     * The three CardView parameters map by position to atmOption, atmEftOption and cardOption,
     * matching the lookup order of select_top_up_atm, select_top_up_atm_eft and select_top_up_card
     * in bind().
     */
    public SelectWalletTopUpOptionBinding(ConstraintLayout constraintLayout, MaterialToolbar materialToolbar, View view, CardView cardView, CardView cardView2, CardView cardView3) {
        this.root = constraintLayout;
        this.toolbar = materialToolbar;
        this.infoComponent = view;
        this.atmOption = cardView;
        this.atmEftOption = cardView2;
        this.cardOption = cardView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static SelectWalletTopUpOptionBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means the root gets no container layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    public static SelectWalletTopUpOptionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself, which bind() needs,
        // and the manual addView then does the attaching. Passing attachToParent true with a null
        // viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_select_wallet_top_up_option, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static SelectWalletTopUpOptionBinding bind(View view) {
        // i is updated before each lookup, so whichever check fails, the message names that id.
        int i = R.id.appToolbar;
        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.appToolbar);
        if (materialToolbar != null) {
            i = R.id.info_component;
            View infoView = ViewBindings.findChildViewById(view, R.id.info_component);
            if (infoView != null) {
                i = R.id.select_top_up_atm;
                CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.select_top_up_atm);
                if (cardView != null) {
                    i = R.id.select_top_up_atm_eft;
                    CardView cardView2 = (CardView) ViewBindings.findChildViewById(view, R.id.select_top_up_atm_eft);
                    if (cardView2 != null) {
                        i = R.id.select_top_up_card;
                        CardView cardView3 = (CardView) ViewBindings.findChildViewById(view, R.id.select_top_up_card);
                        if (cardView3 != null) {
                            i = R.id.select_wallet_top_up_option_atm_image_View;
                            // From here on each view is only checked for presence; removing or
                            // renaming any of these nine ids in the layout makes bind() throw even
                            // though no field holds them.
                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.select_wallet_top_up_option_atm_image_View)) != null) {
                                i = R.id.select_wallet_top_up_option_atm_image_View2;
                                if (((ImageView) ViewBindings.findChildViewById(view, R.id.select_wallet_top_up_option_atm_image_View2)) != null) {
                                    i = R.id.select_wallet_top_up_option_atm_text_View;
                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.select_wallet_top_up_option_atm_text_View)) != null) {
                                        i = R.id.select_wallet_top_up_option_card_image_View;
                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.select_wallet_top_up_option_card_image_View)) != null) {
                                            i = R.id.select_wallet_top_up_option_card_image_View2;
                                            if (((ImageView) ViewBindings.findChildViewById(view, R.id.select_wallet_top_up_option_card_image_View2)) != null) {
                                                i = R.id.select_wallet_top_up_option_card_text_View;
                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.select_wallet_top_up_option_card_text_View)) != null) {
                                                    i = R.id.select_wallet_top_up_option_eft_image_View;
                                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.select_wallet_top_up_option_eft_image_View)) != null) {
                                                        i = R.id.select_wallet_top_up_option_eft_image_View2;
                                                        if (((ImageView) ViewBindings.findChildViewById(view, R.id.select_wallet_top_up_option_eft_image_View2)) != null) {
                                                            i = R.id.select_wallet_top_up_option_eft_text_View;
                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.select_wallet_top_up_option_eft_text_View)) != null) {
                                                                // The root is cast to ConstraintLayout only after
                                                                // all fourteen checks have passed; any other root
                                                                // type throws ClassCastException here.
                                                                return new SelectWalletTopUpOptionBinding((ConstraintLayout) view, materialToolbar, infoView, cardView, cardView2, cardView3);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if select_top_up_card is missing, i is R.id.select_top_up_card and its full
        // resource name is appended to the StringTable entry.
        throw new NullPointerException(StringTable.get(18801).concat(view.getResources().getResourceName(i)));
    }
}
