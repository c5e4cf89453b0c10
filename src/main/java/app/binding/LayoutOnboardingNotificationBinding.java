/*
 * Abstract data-binding base for the layout_onboarding_notification layout, holding its six views
 * as final fields. The static bind and inflate methods hand the work to ViewDataBinding, which
 * creates the concrete binding for that layout and returns it cast to this type. Each entry point
 * comes as a pair: one overload takes a component explicitly and is deprecated, and the other
 * supplies the default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ik.emerge.velsario.R;

public abstract class LayoutOnboardingNotificationBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView dismissImage;

    @NonNull
    public final LinearLayout notificationContainer;

    @NonNull
    public final ImageView onboardingImage;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must match
     * this signature and not the field list.
     */
    public LayoutOnboardingNotificationBinding(@NonNull View _root, @NonNull ImageView onboardingImage2, @NonNull ImageView dismissImage2, @NonNull LinearLayout notificationContainer2, @NonNull TextView messageText2, @NonNull TextView titleText2, @NonNull TextView actionText2, @Nullable Object _bindingComponent) {
        // The 0 is the count of observable local fields, so this binding tracks none.
        super(_bindingComponent, _root, 0);
        this.onboardingImage = onboardingImage2;
        this.dismissImage = dismissImage2;
        this.notificationContainer = notificationContainer2;
        this.messageText = messageText2;
        this.titleText = titleText2;
        this.actionText = actionText2;
    }

    @NonNull
    public static LayoutOnboardingNotificationBinding bind(@NonNull View view) {
        // Overloads without a component argument pass DataBindingUtil.getDefaultComponent() in its place and delegate to the
        // deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOnboardingNotificationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view, and the
        // result is cast to this abstract type.
        return (LayoutOnboardingNotificationBinding) ViewDataBinding.bind(component, view, R.layout.layout_onboarding_notification);
    }

    @NonNull
    public static LayoutOnboardingNotificationBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOnboardingNotificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and unattached, so the root gets no layout params from a
        // container.
        return (LayoutOnboardingNotificationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_onboarding_notification, null, false, component);
    }

    @NonNull
    public static LayoutOnboardingNotificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutOnboardingNotificationBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        // attachToParent is passed straight to inflateInternal, so the inflater attaches the root
        // itself, unlike the view-binding classes here, which always inflate unattached and then
        // add the root by hand.
        return (LayoutOnboardingNotificationBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_onboarding_notification, viewGroup, attachToParent, component);
    }
}
