/*
 * Redeclares the factory entry point's two accessors, with getKeys narrowed to the raw Set type.
 */
package app.viewmodel2;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public interface ViewModelEntryPoint extends HiltViewModelFactory.ViewModelFactoryEntryPoint {
    @Override
    Set getKeys();

    @Override
    ViewModelComponentBuilder getBuilder();
}
