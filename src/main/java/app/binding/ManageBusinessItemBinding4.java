/*
 * View binding for a layout whose root is a RecyclerView. inflate builds the view and passes it to
 * bind, which wraps that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;
import androidx.viewbinding.ViewBinding;

public final class ManageBusinessItemBinding4 implements ViewBinding {
    public final RecyclerView rootView;

    public ManageBusinessItemBinding4(RecyclerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    public static ManageBusinessItemBinding4 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ManageBusinessItemBinding4 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout params come from parent, then added by hand. A
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.manage_business_item_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ManageBusinessItemBinding4 bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringTable.get(22307));
        }


        // Throws ClassCastException if the inflated root is not a RecyclerView.
        return new ManageBusinessItemBinding4((RecyclerView) rootView);
    }
}
