package app.injection3;

import androidx.lifecycle.m0_2;

import app.components.ViewModelComponent;
import app.viewmodel.ViewModelModule;

/**
 * Both setters return the builder, so the store owner and module can be chained before build.
 */
public interface ViewModelComponentBuilder {

    ViewModelComponentBuilder setViewModelStoreOwner(m0_2 mViewModelStoreOwner);
    ViewModelComponentBuilder setViewModelModule(ViewModelModule viewModelModule);

    ViewModelComponent build();
}
