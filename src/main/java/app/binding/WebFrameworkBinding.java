/*
 * Typed handle on the activity_web_framework layout that exposes its three component hosts. Its
 * static methods send inflation and binding through ViewDataBinding with the default binding
 * component and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

/**
 * Abstract base for the activity_web_framework layout (WebViewBinding is its implementation): the
 * web, error and loading component hosts, assigned once in the constructor.
 */
public abstract class WebFrameworkBinding extends ViewDataBinding {

    public final View errorComponent;

    public final View loadingComponent;

    public final View webComponent;

    public WebFrameworkBinding(Object _bindingComponent, View _root,
                               View errorComponent, View loadingComponent, View webComponent) {
        // The 0 passed up means no local observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.errorComponent = errorComponent;
        this.loadingComponent = loadingComponent;
        this.webComponent = webComponent;
    }

    public static WebFrameworkBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the root.
        return inflate(inflater, null, false);
    }

    public static WebFrameworkBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (WebFrameworkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_framework, parent,
                attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of an inflated activity_web_framework layout for the cast to this type
     * to succeed.
     */
    public static WebFrameworkBinding bind(View view) {
        return (WebFrameworkBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.activity_web_framework);
    }
}
