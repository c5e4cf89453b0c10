package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

/** the abstract class holding the ProgressWheel binding.
 */
public abstract class ProgressWheelBinding extends ViewDataBinding {
    /** binding for the ProgressBar.
     */
    public final ProgressBar progressBar;

    /** Constructs the ProgressWheelBinding class object.
     * @param _bindingComponent The dataBinding component that contains the DataBinding of the activity or
     *                          fragment as well as the adapter binding.
     * @param _root The view root.
     * @param _localFieldCount The local field count.
     * @param progressBar The binding for the ProgressBar.
     */
    protected ProgressWheelBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final ProgressBar progressBar) {
        // The local field count is passed through to ViewDataBinding, which uses it to track
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    /** Returns a ProgressWheelBinding instance.
     * @param inflater A parameter that has a type LayoutInflater.
     * @param root A ViewGroup.
     * @param attachToRoot Is a boolean value to be attached to the root.
     */
    @NonNull
    public static ProgressWheelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component, so custom binding adapters registered on it apply.
        return ProgressWheelBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Returns a ProgressWheelBinding instance.
     * @param inflater A parameter that has a type LayoutInflater.
     * @param root A ViewGroup.
     * @param attachToRoot Is a boolean value to be attached to the root.
     */
    @Deprecated
    @NonNull
    public static ProgressWheelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflation and attaching are handled by the library, unlike the view bindings above that
        // inflate with false and attach themselves.
        return ViewDataBinding.<ProgressWheelBinding>inflateInternal(inflater, R.layout.progress_wheel, root, attachToRoot, component);
    }

    /** Returns a ProgressWheelBinding instance.
     * @param inflater A parameter that has a type LayoutInflater.
     */
    @NonNull
    public static ProgressWheelBinding inflate(@NonNull final LayoutInflater inflater) {
        return ProgressWheelBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Returns a ProgressWheelBinding instance.
     * @param inflater A parameter that has a type LayoutInflater.
     */
    @Deprecated
    @NonNull
    public static ProgressWheelBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Never attaches, because no parent is supplied.
        return ViewDataBinding.<ProgressWheelBinding>inflateInternal(inflater, R.layout.progress_wheel, null, false, component);
    }

    /** Returns a ProgressWheelBinding instance.
     * @param view A view param.
     */
    @NonNull
    public static ProgressWheelBinding bind(@NonNull final View view) {
        return ProgressWheelBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** Returns a ProgressWheelBinding instance.
     * @param view A view param.
     */
    @Deprecated
    @NonNull
    public static ProgressWheelBinding bind(@NonNull final View view, @Nullable final Object component) {
        // Binding fails if the view was not inflated from progress_wheel.
        return (ProgressWheelBinding)ViewDataBinding.<ProgressWheelBinding>bind(component, view, R.layout.progress_wheel);
    }
}
