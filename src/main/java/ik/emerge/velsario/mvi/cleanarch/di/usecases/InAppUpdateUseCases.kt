/*
 * Provides the in-app update use case bundle by wrapping one AppUpdateRepository in start-update,
 * register-listener, unregister-listener and version-check use cases.
 */
package ik.emerge.velsario.mvi.cleanarch.di.usecases

import dagger.Module
import dagger.Provides
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate.AppUpdateUseCases
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate.CheckAppVersionCode
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate.RegisterListener
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate.StartUpdate
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate.UnRegisterListener
import ik.emerge.velsario.servicescommon.appupdates.AppUpdateRepository

@Module
object InAppUpdateUseCases {

    /**
     * Unscoped, so every request builds new wrappers around the repository instance Dagger
     * supplies.
     */
    @Provides
    fun provideGoogleUpdateUseCases(
        repository: AppUpdateRepository
    ): AppUpdateUseCases {

        // Positional arguments must follow the AppUpdateUseCases constructor order.
        return AppUpdateUseCases(
            StartUpdate(repository),
            RegisterListener(repository),
            UnRegisterListener(repository),
            CheckAppVersionCode(repository),
        )
    }
}
