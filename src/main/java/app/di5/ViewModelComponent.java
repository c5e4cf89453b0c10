package app.di5;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.ViewModelLifecycle;
import app.viewmodel2.HiltViewModelFactory;

import androidx.lifecycle.ViewModel;
import app.viewmodel2.ViewModelFactories;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * This component is created per view model. Its builder takes the SavedStateHandle and the
 * view model's lifecycle before build().
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelProviderMap, GeneratedComponent,
        dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * The same providers by view-model class, as the library's view-model factory reads them.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
        Map<Class<?>, javax.inject.Provider<ViewModel>> map = new HashMap<>();
        for (Map.Entry<String, javax.inject.Provider<ViewModel>> entry : getProviders().entrySet()) {
            map.put(ViewModelFactories.classOf(entry.getKey()), entry.getValue());
        }
        return map;
    }

    /** No view model here is built with assisted injection. */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }

    /**
     * The same map as getProviders, raw. Its entries are unchecked, so lookups need casts.
     */
    public Map getViewModelMap() {
        return getProviders();
    }

    public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle);

        @Override
        dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle);

        @Override
        dagger.hilt.android.components.ViewModelComponent build();
    }
}
