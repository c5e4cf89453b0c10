/*
 * Builds the agreement use cases and their repository by hand. provideUserAgreementRepository
 * creates the repository from a Context and a CoroutineScope, and each use-case provider wraps
 * whatever repository it is given. Every call returns a new instance and nothing is cached, so the
 * use cases share a repository only if the caller passes the same one to both.
 */
package app.agreement.di

import android.content.Context
import ik.emerge.velsario.agreements.AgreementsRepository
import ik.emerge.velsario.agreements.UserAgreementRepositoryImpl
import ik.emerge.velsario.agreements.usecases.AcceptUserAgreementUseCase
import ik.emerge.velsario.agreements.usecases.CheckUserAgreementUseCase
import kotlinx.coroutines.CoroutineScope

object AgreementModule {
    fun provideCheckUserAgreementUseCase(
        agreementsRepository: AgreementsRepository,
    ): CheckUserAgreementUseCase {
        return CheckUserAgreementUseCase(agreementsRepository)
    }

    fun provideAcceptUserAgreementUseCase(
        agreementsRepository: AgreementsRepository,
    ): AcceptUserAgreementUseCase {
        return AcceptUserAgreementUseCase(agreementsRepository)
    }

    fun provideUserAgreementRepository(
        context: Context,
        scope: CoroutineScope,
    ): AgreementsRepository {
        return UserAgreementRepositoryImpl(context, scope)
    }
}
