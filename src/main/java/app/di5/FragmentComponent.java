package app.di5;

import app.viewmodel.RetainedLifecycle;
import kf.RetainedComponent;
import app.injection3.ActivityComponentBuilder;
import app.injection3.AppComponentBuilder;
import pf.ActivityComponentManager.ViewModelBuilder;
import pf.FragmentLifecycle;
import app.generated.component.ComponentProvider;

/**
 * Abstract retained-scope component. Each getter is abstract, so a concrete subclass must supply
 * both.
 */
public abstract class FragmentComponent implements
        RetainedComponent,
        FragmentLifecycle,
        ViewModelBuilder,
        ComponentProvider {

    @Override
    public abstract RetainedLifecycle getRetainedLifecycle();

    @Override
    public abstract ActivityComponentBuilder getActivityComponentBuilder();

    /**
     * Narrows build() to return RetainedComponent.
     */
    public interface Builder extends AppComponentBuilder {
        @Override
        RetainedComponent build();
    }
}
