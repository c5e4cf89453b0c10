/*
 * Chooses a factory for each requested ViewModel class. Classes whose name is in the key set are
 * built by a ProvidedViewModelFactory backed by the component builder; every other class goes to
 * the delegate. The keys and builder come from an entry point cast from the activity's component
 * through ComponentResolver. Both create overloads apply the same rule, and the second one passes
 * its CreationExtras along.
 */
package app.viewmodel2;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import component.ComponentResolver;

import androidx.lifecycle.viewmodel.CreationExtras;

import javax.inject.Provider;

import java.util.Map;
import java.util.Set;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {
    public final Set<String> keys;
    public final ViewModelProvider.Factory delegate;
    public final ProvidedViewModelFactory savedStateFactory;

    public HiltViewModelFactory(Set<String> keys, ViewModelProvider.Factory delegate, ViewModelComponentBuilder builder) {
        this.keys = keys;
        this.delegate = delegate;
        this.savedStateFactory = new ProvidedViewModelFactory(builder);
    }

    /**
     * owner and defaultArgs are ignored; the result is the same as calling createFromActivity.
     */
    public static ViewModelProvider.Factory createFromSavedState(Activity activity, androidx.savedstate.SavedStateRegistryOwner owner, Bundle defaultArgs, ViewModelProvider.Factory delegate) {
        return createFromActivity(activity, delegate);
    }

    public static ViewModelProvider.Factory createFromActivity(Activity activity, ViewModelProvider.Factory delegate) {
        ViewModelFactoryEntryPoint entryPoint = ComponentResolver.castComponent(activity, ViewModelFactoryEntryPoint.class);
        return new HiltViewModelFactory(entryPoint.getKeys(), delegate, entryPoint.getBuilder());
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        String className = modelClass.getName();
        // The match uses getName, the binary name, so a key for a nested class must use the dollar
        // form, for example a.B$C, not a.B.C.
        if (keys.contains(className)) {
            return savedStateFactory.create(modelClass);
        }
        return delegate.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        String className = modelClass.getName();
        if (keys.contains(className)) {
            return savedStateFactory.create(modelClass, extras);
        }
        return delegate.create(modelClass, extras);
    }

    /**
     * Read from the activity's component to get the key set and the component builder.
     */
    public interface ViewModelFactoryEntryPoint {
        Set<String> getKeys();
        ViewModelComponentBuilder getBuilder();
    }

    /**
     * Read from each newly built view-model component; it maps class names to providers.
     */
    public interface ViewModelProviderMap {
        Map<String, Provider<ViewModel>> getProviders();
    }
}
