package app.di5;

import app.viewmodel.RetainedLifecycle;
import kf.RetainedComponent;
import app.injection3.ActivityComponentBuilder;
import app.injection3.AppComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import pf.FragmentLifecycle;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract retained-scope component. Each getter is abstract, so a concrete subclass must supply
 * both.
 */
public abstract class FragmentComponent implements
        RetainedComponent,
        FragmentLifecycle,
        ActivityComponentBuilderEntryPoint,
        GeneratedComponent {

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
