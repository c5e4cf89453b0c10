/*
 * Both methods are plain getters for Hilt's generated code to implement; the key Set is raw, so a
 * caller must cast each element itself.
 */
package app.help;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

/**
 * Entry point on the activity component: the keys of the view models it can create and a builder
 * for their component.
 */
public interface ActivityLifecycle {
    Set getViewModelKeys();

    ViewModelComponentBuilder getViewModelComponentBuilder();
}
