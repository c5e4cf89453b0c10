/*
 * Wraps the message_overlay_component layout in a view binding. inflate builds the view tree and
 * hands it to bind, which looks up each required child by id and keeps the button, the image and
 * two of the text views. Lookups run in a fixed order and stop at the first missing view, which is
 * reported by resource name in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class MessageOverlayBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final MaterialButton btnPositive;
    public final AppCompatImageView image;
    public final MaterialTextView txtMessage;
    public final MaterialTextView txtTitle;

    public MessageOverlayBinding(ConstraintLayout rootView, MaterialButton btnPositive, AppCompatImageView image,
            MaterialTextView txtMessage, MaterialTextView txtTitle) {
        this.rootView = rootView;
        this.btnPositive = btnPositive;
        this.image = image;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    @NonNull
    public static MessageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view by hand afterwards. With
        // attachToParent true, a null parent would throw at addView.
        View root = inflater.inflate(R.layout.message_overlay_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageOverlayBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so when a break leaves the labelled block, it names the
        // view that was missing.
        int id;
        missingId: {
            id = R.id.btn_positive;
            MaterialButton btnPositive = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.btn_positive);
            if (btnPositive == null) {
                break missingId;
            }
            id = R.id.image;
            AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image);
            if (image == null) {
                break missingId;
            }
            id = R.id.parent;
            // The parent card must exist, but it is not kept in a field.
            if ((CardView) ViewBindings.findChildViewById(rootView, R.id.parent) == null) {
                break missingId;
            }
            id = R.id.txt_message;
            MaterialTextView txtMessage = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_message);
            if (txtMessage == null) {
                break missingId;
            }
            id = R.id.txt_need_help;
            // The need-help text is likewise only checked for presence.
            if ((MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_need_help) == null) {
                break missingId;
            }
            id = R.id.txt_title;
            MaterialTextView txtTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
            if (txtTitle == null) {
                break missingId;
            }
            // The root cast assumes the layout's top element is a ConstraintLayout; any other type
            // throws ClassCastException here.
            return new MessageOverlayBinding((ConstraintLayout) rootView, btnPositive, image, txtMessage, txtTitle);
        }
        // Reached only through a break. For example, if txt_message is absent, id still equals
        // R.id.txt_message, and its full resource name is appended to the message taken from
        // StringTable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(25592).concat(resourceName));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
