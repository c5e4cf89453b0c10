/*
 * Abstract activity-retained Hilt component, whatever its name suggests, completed by Dagger's
 * generated subclass. It exposes the retained lifecycle and the builder for activity components,
 * and its nested Builder creates a retained component.
 */
package app.di5;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class FragmentComponent implements
        ActivityRetainedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentBuilderEntryPoint,
        GeneratedComponent {

    /**
     * Returns the lifecycle object shared across one retained component. The lifecycle entry point
     * in the implements list is what requires it.
     */
    @Override
    public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();

    /**
     * Activity components built from this builder are children of this retained component.
     */
    @Override
    public abstract ActivityComponentBuilder activityComponentBuilder();

    /**
     * Narrows build() to return ActivityRetainedComponent.
     */
    public interface Builder extends ActivityRetainedComponentBuilder {
        @Override
        ActivityRetainedComponent build();
    }
}
