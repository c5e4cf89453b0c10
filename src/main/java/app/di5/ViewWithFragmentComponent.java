/*
 * Declares the Hilt component for views tied to a fragment; its nested builder binds the View, and
 * build() returns Hilt's ViewWithFragmentComponent type.
 */
package app.di5;

import android.view.View;

import dagger.hilt.internal.GeneratedComponent;

public abstract class ViewWithFragmentComponent implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
    public interface ViewWithFragmentComponentBuilder extends app.injection3.ViewWithFragmentComponentBuilder {
        @Override
        app.injection3.ViewWithFragmentComponentBuilder setView(View view);

        @Override
        dagger.hilt.android.components.ViewWithFragmentComponent build();
    }
}
