/*
 * Supplies the EmergeDispatcherProvider by delegating to
 * AppModule.INSTANCE.providesEmergeDispatcherProvider. checkNotNullFromProvides makes a null from
 * the module fail at injection time rather than later at the first use of the dispatchers. create
 * returns the one shared factory in InstanceHolder, since the factory has no state.
 */
package ik.emerge.velsario.di;

import com.belrirex.sdk.ext.EmergeDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesEmergeDispatcherProviderFactory implements Factory<EmergeDispatcherProvider> {
    @Override
    public EmergeDispatcherProvider get() {
        return providesEmergeDispatcherProvider();
    }

    public static AppModule_ProvidesEmergeDispatcherProviderFactory create() {
        return AppModule_ProvidesEmergeDispatcherProviderFactory.InstanceHolder.INSTANCE;
    }

    public static EmergeDispatcherProvider providesEmergeDispatcherProvider() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesEmergeDispatcherProvider());
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvidesEmergeDispatcherProviderFactory INSTANCE = new AppModule_ProvidesEmergeDispatcherProviderFactory();
    }
}
