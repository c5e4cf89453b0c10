package app.di5;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.ViewModelLifecycle;
import app.viewmodel2.HiltViewModelFactory;

import java.util.Map;

/**
 * This component is created per view model. Its builder takes the SavedStateHandle and the
 * view model's lifecycle before build().
 */
public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent, HiltViewModelFactory.ViewModelProviderMap, GeneratedComponent {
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
