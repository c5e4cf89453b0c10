package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.f_2;
import androidx.databinding.n_2;

import ik.emerge.velsario.R;

/**
 * Abstract binding for fragment_tutorials with no view fields. Instances come only from n_2.u or
 * n_2.l.
 */
public abstract class TutorialsBinding5 extends n_2 {

    public TutorialsBinding5(View _root, int _localFieldCount, Object _bindingComponent
        ) {
        super(_root, _localFieldCount, _bindingComponent);
    }

    @NonNull
    public static TutorialsBinding5 inflate(@NonNull LayoutInflater inflater) {
        // Overloads without a component use f_2.g(), so every inflate path reaches n_2.u with the
        // same layout id.
        return inflate(inflater, f_2.g());
    }

    @NonNull
    public static TutorialsBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, f_2.g());
    }

    @NonNull
    @Deprecated
    public static TutorialsBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return (TutorialsBinding5) n_2.u(inflater, R.layout.fragment_tutorials, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TutorialsBinding5 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload, with a null root and attachToRoot false.
        return (TutorialsBinding5) n_2.u(inflater, R.layout.fragment_tutorials, null, false, component);
    }

    public static TutorialsBinding5 bind(@NonNull View view) {
        return bind(view, f_2.g());
    }

    @Deprecated
    public static TutorialsBinding5 bind(@NonNull View view, @Nullable Object component) {
        return (TutorialsBinding5) n_2.l(view, R.layout.fragment_tutorials, component);
    }
}
