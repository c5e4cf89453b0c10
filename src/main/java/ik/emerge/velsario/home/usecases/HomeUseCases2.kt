/*
 * Groups seven collaborators into one read-only value so they travel together; as a data class,
 * equality compares every field.
 */
package ik.emerge.velsario.home.usecases

import ik.emerge.velsario.cashadvance.usecases.CheckCashAdvanceUseCase
import ik.emerge.velsario.common.usecases.userdetails.UserDetailsStateProvider
import ik.emerge.velsario.login.usecases.TransactionCounterUseCase
import app.receivers.EventTracker
import app.home.HomeFlagStore
import app.home.HomeStatusStore

/**
 * Some property names differ from their types, such as tapOnPhoneHandler holding an EventTracker.
 */
data class HomeUseCases2(
    val homeTutorial: GetHomeTutorialUseCase,
    val userDetails: UserDetailsStateProvider,
    val tapOnPhoneHandler: EventTracker,
    val settings: HomeStatusStore,
    val cashAdvance: CheckCashAdvanceUseCase,
    val transactionCounter: TransactionCounterUseCase,
    val merchant: HomeFlagStore
)
