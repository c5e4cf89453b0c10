package app.di5;

import android.view.View;

import dagger.hilt.internal.GeneratedComponent;

/**
 * This component is created per view. The builder binds the View, and build() returns it as
 * dagger.hilt.android.components.ViewComponent.
 */
public abstract class ViewComponent implements dagger.hilt.android.components.ViewComponent, GeneratedComponent {
    public interface ViewComponentBuilder extends app.injection3.ViewComponentBuilder {
        @Override
        app.injection3.ViewComponentBuilder setView(View view);

        @Override
        dagger.hilt.android.components.ViewComponent build();
    }
}
