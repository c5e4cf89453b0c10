/*
 * Supplies AppBuildInfo to Dagger by calling AppModule.INSTANCE.provideAppBuildInfo;
 * checkNotNullFromProvides fails if that returns null. The factory has no inputs, so create hands
 * out one shared instance from InstanceHolder.
 */
package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.common.interfaces.helpers.AppBuildInfo;

public final class AppModule_ProvideAppBuildInfoFactory implements Factory<AppBuildInfo> {
    @Override
    public AppBuildInfo get() {
        // Nothing is cached here: each get calls the module again.
        return provideAppBuildInfo();
    }

    public static AppModule_ProvideAppBuildInfoFactory create() {
        return AppModule_ProvideAppBuildInfoFactory.InstanceHolder.INSTANCE;
    }

    public static AppBuildInfo provideAppBuildInfo() {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppBuildInfo());
    }

    private static final class InstanceHolder {
        private static final AppModule_ProvideAppBuildInfoFactory INSTANCE = new AppModule_ProvideAppBuildInfoFactory();
    }
}
