/*
 * Gives typed access to the date, print, title and total text views of a card-rooted list item
 * layout. inflate builds the view and passes its root to bind. bind checks five children in order
 * and throws NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for bratelor_item. The root must be a CardView, or bind throws ClassCastException.
 */
public final class BratelorItemBinding implements ViewBinding {
    public final CardView rootView;

    public final TextView dateText;

    public final TextView printText;

    public final TextView titleText;

    public final TextView totalText;

    public BratelorItemBinding(CardView rootView, TextView dateText,
                              TextView printText, TextView titleText,
                              TextView totalText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.printText = printText;
        this.titleText = titleText;
        this.totalText = totalText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, attachToParent is false, so addView is never called on a null parent.
     */
    public static BratelorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BratelorItemBinding inflate(LayoutInflater inflater,
                                            ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done separately so bind receives
        // the card and not the parent.
        View root = inflater.inflate(R.layout.bratelor_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BratelorItemBinding bind(View rootView) {
        // id holds the last looked-up view, reported when a required view is missing.
        int id;
        // The container is required and cast but not stored, so a layout without it fails even
        // though no field exposes it.
        missingId: {
            id = R.id.container;
            ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.date;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.print;
            TextView printText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (printText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.total;
            TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            return new BratelorItemBinding((CardView) rootView, dateText, printText, titleText,
                    totalText);
        }
        final String missingId = rootView.getResources().getResourceName(id);
        // The message is a StringTable entry with the missing view's resource name appended, for
        // example the name of R.id.date when only the date view is absent.
        throw new NullPointerException(StringTable.get(37674).concat(missingId));
    }
}
