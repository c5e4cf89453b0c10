/*
 * Dagger factory that builds a ViewModelFactoryInfo from a key-set provider and a builder
 * provider. Each get call reads both providers and returns a new info object. provideInfo does the
 * same construction for callers that already hold the two values.
 */
package app.viewmodel2;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

import java.util.Set;

public final class ViewModelFactoryInfoProvider implements Factory<ViewModelFactories.ViewModelFactoryInfo> {
    public final Provider<Set<String>> keysProvider;
    public final Provider<ViewModelComponentBuilder> builderProvider;

    public ViewModelFactoryInfoProvider(Provider<Set<String>> keysProvider, Provider<ViewModelComponentBuilder> builderProvider) {
        this.keysProvider = keysProvider;
        this.builderProvider = builderProvider;
    }

    public static ViewModelFactoryInfoProvider create(Provider<Set<String>> keysProvider, Provider<ViewModelComponentBuilder> builderProvider) {
        return new ViewModelFactoryInfoProvider(keysProvider, builderProvider);
    }

    public static ViewModelFactories.ViewModelFactoryInfo provideInfo(Set<String> keys, ViewModelComponentBuilder builder) {
        return new ViewModelFactories.ViewModelFactoryInfo(keys, builder);
    }

    @Override
    public ViewModelFactories.ViewModelFactoryInfo get() {
        // The keys are fetched before the builder, because Java evaluates arguments from left to
        // right.
        return provideInfo(keysProvider.get(), builderProvider.get());
    }
}
