/*
 * Derives the sales summary header state by draining the environment flow on the given dispatcher,
 * rebuilding the state for each emission and returning the one from the last.
 */
package ik.emerge.velsario.manage.usecases

import ik.emerge.velsario.R
import ik.emerge.velsario.environment.usecases.ObserveEnvironmentsUseCase
import ik.emerge.velsario.login.data.repositories.AuthRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import settings.FeatureFlagStore
import app.strings2.StringTable
import app.manage.summary.SalesSummaryState

class UserEligibleForSummaryUseCase(
    private val loginRepository: AuthRepository,
    private val featureStore: FeatureFlagStore,
    private val environment: ObserveEnvironmentsUseCase,

    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * Builds the sales summary state from the environment values emitted by the flow.
     */
    suspend fun getBusinessAnalytics(): SalesSummaryState = withContext(dispatcher) {

        // Returned unchanged if the flow completes without emitting.
        var moreUiState = SalesSummaryState()

        environment.observeEnvironments().collect { values ->

            val showSummaryPreview =
                !loginRepository.session.isSubUser && featureStore.isSalesSummaryEnabled()

            // A missing footer falls back to a string-table entry, which becomes the state's title
            // text.
            val footnote = values.data?.footer ?: StringTable.get(62786)

            val titleResId = if (showSummaryPreview)
                R.string.manage_sales_summery_title
            else
                R.string.txt_sales_analytics

            // Loading mirrors the preview flag, so only non-sub-users with the feature enabled
            // start in a loading state.
            moreUiState = SalesSummaryState(
                loading = showSummaryPreview,
                title = footnote,
                titleResId = titleResId
            )
        }
        return@withContext moreUiState
    }
}
