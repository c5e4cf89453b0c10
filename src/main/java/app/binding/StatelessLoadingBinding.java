/*
 * View binding for stateless_loading_component that keeps only the root ConstraintLayout; bind()
 * requires a ProgressBar with id stateless_progress under the root but does not store it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class StatelessLoadingBinding implements ViewBinding {
    public final ConstraintLayout root;

    public StatelessLoadingBinding(ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static StatelessLoadingBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root gets no container layout params and stays detached.
        return inflate(layoutInflater, null, false);
    }

    public static StatelessLoadingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attach set to false and adds the view itself when attachToParent is true. Passing attachToParent
        // true with a null viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.stateless_loading_component, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static StatelessLoadingBinding bind(View view) {
        // The lookup is only a presence check, but it also casts to ProgressBar, so a different
        // view type with that id throws ClassCastException.
        if (((ProgressBar) ViewBindings.findChildViewById(view, R.id.stateless_progress)) != null) {
            return new StatelessLoadingBinding((ConstraintLayout) view);
        }
        // The message is a StringTable entry followed by the resource name of stateless_progress,
        // the only id this binding checks.
        throw new NullPointerException(StringTable.get(38578).concat(view.getResources().getResourceName(R.id.stateless_progress)));
    }
}
