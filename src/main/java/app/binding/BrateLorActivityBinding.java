/*
 * Binds the bratelor_activity layout. inflate loads it and hands the root to bind, which looks up
 * each required id in a fixed order and wraps the included action bar in its own binding. It then
 * either builds the holder of immutable fields or throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

/**
 * View binding for bratelor_activity. Only four views are kept, but error_component and
 * loading_component are also required: both are bound and then dropped. Removing either makes bind
 * throw.
 */
public final class BrateLorActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ToolbarLayoutBinding actionBar;

    @NonNull
    public final FragmentContainerView brateLorSummaryContainer;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public BrateLorActivityBinding(@NonNull ConstraintLayout root,
            @NonNull ToolbarLayoutBinding actionBar,
            @NonNull FragmentContainerView brateLorSummaryContainer,
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.actionBar = actionBar;
        this.brateLorSummaryContainer = brateLorSummaryContainer;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static BrateLorActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params apply and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BrateLorActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded; the view is added by hand afterwards, so bind always
        // receives the layout's own root rather than the parent. parent must be non-null whenever
        // attachToParent is true, since addView is called on it.
        View root = inflater.inflate(R.layout.bratelor_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BrateLorActivityBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so when the labelled block is left early it
        // names exactly the view that was missing.
        int id;
        missingId: {
            id = R.id.action_bar;
            View actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar != null) {
                // The action bar is an included layout, so it is wrapped in ToolbarLayoutBinding
                // before the next lookup. Anything that nested bind throws propagates before later
                // ids are checked.
                ToolbarLayoutBinding binding_actionBar = ToolbarLayoutBinding.bind(actionBar);
                id = R.id.brateLorSummaryFragmentContainerView;
                FragmentContainerView brateLorSummaryFragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                if (brateLorSummaryFragmentContainerView != null) {
                    id = R.id.error_component;
                    View errorComponent = ViewBindings.findChildViewById(rootView, id);
                    if (errorComponent != null) {
                        DialogComponentBinding binding_errorComponent = DialogComponentBinding.bind(errorComponent);
                        id = R.id.loading_component;
                        View loadingComponent = ViewBindings.findChildViewById(rootView, id);
                        if (loadingComponent != null) {
                            StatefullLoadingComponentBinding binding_loadingComponent = StatefullLoadingComponentBinding.bind(loadingComponent);
                            id = R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
                            if (tabLayout != null) {
                                id = R.id.view_pager;
                                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                    // The root is cast to ConstraintLayout, so a layout with a
                                    // different root type fails with ClassCastException rather
                                    // than the message below.
                                    return new BrateLorActivityBinding((ConstraintLayout) rootView, binding_actionBar, brateLorSummaryFragmentContainerView, tabLayout, viewPager);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if action_bar and the summary
        // container exist but error_component does not, id still holds R.id.error_component, and
        // its full resource name is appended to the StringTable text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(35981).concat(missingId));
    }
}
