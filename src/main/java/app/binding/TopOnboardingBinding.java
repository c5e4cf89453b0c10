/*
 * Abstract data-binding base for the onboarding layout. It holds final references to a button,
 * five plain views, an image, a toolbar and three text views, all passed in by a subclass through
 * the constructor. Each static inflate and bind method either takes a binding component or uses
 * DataBindingUtil's default one. All of them reach ViewDataBinding with the
 * activity_top_onboarding layout and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;

public abstract class TopOnboardingBinding extends ViewDataBinding {

    public final ImageView ivOnBoardingImg;


    public final MaterialToolbar toolbar;


    public final TextView tvOnBoardTitle;

    public final View v1;
    public final View v2;
    public final View v3;
    public final View v4;

    public final View v5;

    public final TextView tvOnBoardDesc;
    public final TextView tvOnBoardSubTitle;
    public final Button btnSkip;

    /**
     * The parameter order differs from the field order. A subclass must pass the button, v1 to v5,
     * the image, the title, the toolbar, the subtitle and then the description.
     */
    public TopOnboardingBinding(Object bindingComponent, View root, Button btnSkip, View v1, View v2, View v3, View v4, View v5,
                                   ImageView ivOnBoardingImg, TextView tvOnBoardTitle, MaterialToolbar toolbar, TextView tvOnBoardSubTitle,
                                   TextView tvOnBoardDesc) {
        // The 0 is the local field count, so this binding observes nothing.
        super(bindingComponent, root, 0);
        this.btnSkip = btnSkip;

        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;

        this.ivOnBoardingImg = ivOnBoardingImg;
        this.tvOnBoardTitle = tvOnBoardTitle;
        this.toolbar = toolbar;
        this.tvOnBoardSubTitle = tvOnBoardSubTitle;
        this.tvOnBoardDesc = tvOnBoardDesc;
    }

    @NonNull
    public static TopOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent(). The deprecated overloads
        // take the component explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TopOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding that inflateInternal creates for this layout is a
        // TopOnboardingBinding subclass.
        return (TopOnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_onboarding, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static TopOnboardingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and no attaching, the inflated view is standalone, and the caller is
        // responsible for adding it to a hierarchy.
        return (TopOnboardingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_onboarding, null, false, bindingComponent);
    }

    @NonNull
    public static TopOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component in place of an explicit one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopOnboardingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TopOnboardingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind creates the binding registered for this layout id over view. The
        // same cast assumption holds here.
        return (TopOnboardingBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_top_onboarding);
    }
}
