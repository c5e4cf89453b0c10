/*
 * Builds HiltViewModelFactory instances for an activity or a fragment from a ViewModelFactoryInfo
 * read off that host's component. It also converts the same info into the library's
 * InternalFactoryFactory. Both create methods reject a null delegate through
 * Preconditions.requireNonNull before any factory is constructed. ViewModelFactoryInfo pairs the
 * set of view-model class names with the component builder that makes them.
 */
package app.viewmodel2;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.generated.component.Preconditions;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import component.ComponentResolver;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ViewModelFactories {
    public static ViewModelProvider.Factory createForActivity(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        ActivityEntryPoint entryPoint = ComponentResolver.castComponent(activity, ActivityEntryPoint.class);
        ViewModelFactoryInfo info = entryPoint.getInfo();
        // A null delegate fails here, at factory creation, rather than later when a non-keyed view
        // model is requested.
        return new HiltViewModelFactory(info.viewModelKeys, Preconditions.requireNonNull(delegateFactory), info.builder);
    }

    public static ViewModelProvider.Factory createForFragment(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        FragmentEntryPoint entryPoint = ComponentResolver.castComponent(fragment, FragmentEntryPoint.class);
        ViewModelFactoryInfo info = entryPoint.getInfo();
        return new HiltViewModelFactory(info.viewModelKeys, Preconditions.requireNonNull(delegateFactory), info.builder);
    }

    /**
     * The same keys and builder in the form the library's DefaultViewModelFactories takes: the
     * screens' and fragments' Hilt bases ask it for their factory through the component's
     * getHiltInternalFactoryFactory.
     */
    public static dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory forLibrary(ViewModelFactoryInfo info) {
        // Each name is loaded through classOf, so a single unknown name stops the whole conversion
        // with IllegalStateException; every value put is true.
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (String name : info.viewModelKeys) {
            keys.put(classOf(name), true);
        }
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys, info.builder);
    }

    /** The view-model class a key names. */
    public static Class<?> classOf(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // The message is the bare class name, and the ClassNotFoundException is kept as the
            // cause.
            throw new IllegalStateException(name, e);
        }
    }

    /**
     * createForFragment casts the fragment's component to this interface, and createForActivity
     * casts the activity's component to ActivityEntryPoint, which has the same method.
     */
    public interface FragmentEntryPoint {
        ViewModelFactoryInfo getInfo();
    }

    public interface ActivityEntryPoint {
        ViewModelFactoryInfo getInfo();
    }

    /**
     * Holds the key set and the builder exactly as they were passed in; the set is kept by
     * reference.
     */
    public static final class ViewModelFactoryInfo {
        public final Set<String> viewModelKeys;
        public final ViewModelComponentBuilder builder;

        public ViewModelFactoryInfo(Set<String> viewModelKeys, ViewModelComponentBuilder builder) {
            this.viewModelKeys = viewModelKeys;
            this.builder = builder;
        }
    }
}
