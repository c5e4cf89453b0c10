package app.di5;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.internal.GeneratedComponent;
import app.viewmodel.ViewModelModule;
import app.viewmodel2.HiltViewModelFactory;
import components.HiltViewModelComponent;

import java.util.Map;

/**
 * This component is created per view model. Its builder takes the SavedStateHandle and a
 * ViewModelModule before build().
 */
public abstract class ViewModelComponent implements HiltViewModelComponent, HiltViewModelFactory.ViewModelProviderMap, GeneratedComponent {
    /**
     * The Map is raw and is read through HiltViewModelFactory.ViewModelProviderMap. Its entries
     * are unchecked, so lookups need casts.
     */
    @Override
    public abstract Map getViewModelMap();

    public interface ViewModelComponentBuilder extends app.injection3.ViewModelComponentBuilder {
        @Override
        app.injection3.ViewModelComponentBuilder setSavedStateHandle(SavedStateHandle savedStateHandle);

        @Override
        app.injection3.ViewModelComponentBuilder setViewModelModule(ViewModelModule viewModelModule);

        @Override
        HiltViewModelComponent build();
    }
}
