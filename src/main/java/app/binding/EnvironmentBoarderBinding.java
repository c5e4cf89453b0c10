/*
 * View-binding holder for environment_boarder_component, whose root view is itself the border, so
 * rootView and borderView are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class EnvironmentBoarderBinding implements ViewBinding {
    public final View rootView;

    public final View borderView;

    public EnvironmentBoarderBinding(View rootView, View borderView) {
        this.rootView = rootView;
        this.borderView = borderView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static EnvironmentBoarderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EnvironmentBoarderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added by hand when attachToParent is set; a null
        // parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.environment_boarder_component, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No child lookup is needed, so the only check is that a null root is rejected with a
     * NullPointerException carrying a StringTable message.
     */
    public static EnvironmentBoarderBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException(StringTable.get(23227));
        }

        return new EnvironmentBoarderBinding(rootView, rootView);
    }
}
