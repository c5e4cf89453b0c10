/*
 * Wraps the views of the bratelor_activity layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads end in bind. bind looks up the toolbar, error and
 * loading includes, the tab strip and the pager, in that order. It then either builds the binding
 * or throws, naming the first id it could not find.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.R;
import com.google.android.material.tabs.TabLayout;

import app.strings2.StringTable;

/**
 * Binds bratelor_activity; three of its fields are child bindings made from included layouts rather
 * than plain views.
 */
public final class BratelorActivityBinding implements ViewBinding {
    @NonNull
    public final ToolbarLayoutBinding actionBar;
    @NonNull
    public final DialogComponentBinding errorComponent;
    @NonNull
    public final StatefullLoadingComponentBinding loadingComponent;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Private, so every instance comes from bind, after all five views have been found.
     */
    private BratelorActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarLayoutBinding actionBar, @NonNull DialogComponentBinding errorComponent, @NonNull StatefullLoadingComponentBinding loadingComponent, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.errorComponent = errorComponent;
        this.loadingComponent = loadingComponent;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BratelorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BratelorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, and the root is added by hand below, so a parent
        // still supplies layout params even when it is not attached.
        View root = inflater.inflate(ik.emerge.velsario.R.layout.bratelor_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BratelorActivityBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The action bar id is read from the imported animation library's R class, not the app's
        // own R class.
        View actionBar = rootView.findViewById(R.id.action_bar);
        if (actionBar != null) {
            ToolbarLayoutBinding binding = ToolbarLayoutBinding.bind(actionBar);
            View errorComponent = rootView.findViewById(ik.emerge.velsario.R.id.error_component);
            if (errorComponent != null) {
                DialogComponentBinding binding2 = DialogComponentBinding.bind(errorComponent);
                View loadingComponent = rootView.findViewById(ik.emerge.velsario.R.id.loading_component);
                if (loadingComponent != null) {
                    StatefullLoadingComponentBinding binding3 = StatefullLoadingComponentBinding.bind(loadingComponent);
                    TabLayout tabLayout = (TabLayout) rootView.findViewById(ik.emerge.velsario.R.id.tab_layout);
                    if (tabLayout != null) {
                        ViewPager2 viewPager = (ViewPager2) rootView.findViewById(ik.emerge.velsario.R.id.view_pager);
                        if (viewPager != null) {
                            return new BratelorActivityBinding((ConstraintLayout) rootView, binding, binding2, binding3, tabLayout, viewPager);
                        }
                        id = ik.emerge.velsario.R.id.view_pager;
                    } else {
                        id = ik.emerge.velsario.R.id.tab_layout;
                    }
                } else {
                    id = ik.emerge.velsario.R.id.loading_component;
                }
            } else {
                id = ik.emerge.velsario.R.id.error_component;
            }
        } else {
            id = R.id.action_bar;
        }
        // getResourceName turns the recorded id into its full package:type/entry name, which is
        // appended to the message taken from the string table.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(59868).concat(missingId));
    }
}
