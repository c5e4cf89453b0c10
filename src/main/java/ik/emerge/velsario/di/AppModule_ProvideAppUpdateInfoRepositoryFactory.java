/*
 * Builds an AppUpdateInfoRepository from a ServicesInfoRepository for Dagger. get resolves the
 * repository from its Provider at call time and passes it to the static
 * provideAppUpdateInfoRepository. That method delegates to AppModule.INSTANCE and rejects a null
 * result through checkNotNullFromProvides. It can also be called directly with a repository
 * already in hand.
 */
package ik.emerge.velsario.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ik.emerge.velsario.helper.platformservices.ServicesInfoRepository;
import ik.emerge.velsario.servicescommon.appupdates.AppUpdateInfoRepository;

import javax.inject.Provider;

public final class AppModule_ProvideAppUpdateInfoRepositoryFactory implements Factory<AppUpdateInfoRepository> {
    private final Provider<ServicesInfoRepository> serviceRepoProvider;

    public AppModule_ProvideAppUpdateInfoRepositoryFactory(
            Provider<ServicesInfoRepository> serviceRepoProvider) {
        this.serviceRepoProvider = serviceRepoProvider;
    }

    @Override
    public AppUpdateInfoRepository get() {
        // The dependency is fetched anew on each get; the factory never holds the value itself.
        return provideAppUpdateInfoRepository(serviceRepoProvider.get());
    }

    public static AppModule_ProvideAppUpdateInfoRepositoryFactory create(
            Provider<ServicesInfoRepository> serviceRepoProvider) {
        return new AppModule_ProvideAppUpdateInfoRepositoryFactory(serviceRepoProvider);
    }

    public static AppUpdateInfoRepository provideAppUpdateInfoRepository(
            ServicesInfoRepository serviceRepo) {
        return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppUpdateInfoRepository(serviceRepo));
    }
}
