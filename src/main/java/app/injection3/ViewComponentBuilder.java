package app.injection3;

import android.view.View;

import app.components.ViewComponent;

/**
 * setView returns this builder, so it can be chained before build.
 */
public interface ViewComponentBuilder {

    ViewComponentBuilder setView(View view);

    ViewComponent build();

}
