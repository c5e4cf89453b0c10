package app.di5;

import android.view.View;

import dagger.hilt.internal.GeneratedComponent;
import components.HiltViewComponent;

/**
 * This component is created per view. The builder binds the View, and build() returns it as
 * HiltViewComponent.
 */
public abstract class ViewComponent implements HiltViewComponent, GeneratedComponent {
    public interface ViewComponentBuilder extends app.injection3.ViewComponentBuilder {
        @Override
        app.injection3.ViewComponentBuilder setView(View view);

        @Override
        HiltViewComponent build();
    }
}
