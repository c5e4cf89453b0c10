/*
 * Builds a keyed view model inside its own component. For each request it makes a fresh retained
 * lifecycle and builds a component from the SavedStateHandle and that lifecycle. It then looks up
 * the provider by class name and ties the lifecycle's cleared dispatch to the closing of the view
 * model.
 */
package app.viewmodel2;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import component.ComponentResolver;

import javax.inject.Provider;

import app.strings2.StringTable;

public final class ProvidedViewModelFactory extends AbstractSavedStateViewModelFactory {
    public final ViewModelComponentBuilder builder;

    public ProvidedViewModelFactory(ViewModelComponentBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
        RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
        Object component = builder.savedStateHandle(handle).viewModelLifecycle(lifecycle).build();
        HiltViewModelFactory.ViewModelProviderMap providerMap = ComponentResolver.castComponent(component, HiltViewModelFactory.ViewModelProviderMap.class);
        Provider<ViewModel> provider = providerMap.getProviders().get(modelClass.getName());
        // A missing provider means the class name is absent from the component's map; this throws
        // instead of returning null.
        if (provider == null) {
            throw new IllegalStateException(StringTable.get(67420) + modelClass.getName() + StringTable.get(67421));
        }
        T viewModel = (T)provider.get();
        // addCloseable runs dispatchOnCleared when the view model is cleared, so the
        // per-view-model lifecycle learns of it.
        viewModel.addCloseable(lifecycle::dispatchOnCleared);
        return viewModel;
    }
}
