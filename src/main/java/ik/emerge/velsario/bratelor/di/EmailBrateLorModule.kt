/*
 * Provides the email BrateLor repository on the injected CoroutineScope, and the use case built
 * over it.
 */
package ik.emerge.velsario.bratelor.di

import dagger.Module
import dagger.Provides

import ik.emerge.velsario.bratelor.EmailBrateLorRepository
import ik.emerge.velsario.bratelor.usecase.GetEmailBrateLorUseCase

import kotlinx.coroutines.CoroutineScope

@Module
object EmailBrateLorModule {
    @Provides
    fun provideEmailBrateLorUseCase(
        repository: EmailBrateLorRepository
    ): GetEmailBrateLorUseCase =
        GetEmailBrateLorUseCase(repository)

    /**
     * Unscoped, so each use case gets its own repository.
     */
    @Provides
    fun providesEmailBrateLorRepository(scope: CoroutineScope): EmailBrateLorRepository =
        EmailBrateLorRepository(scope)
}
