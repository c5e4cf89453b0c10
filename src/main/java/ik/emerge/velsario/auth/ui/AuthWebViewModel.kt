package ik.emerge.velsario.auth.ui

import androidx.lifecycle.ViewModel
import ik.emerge.velsario.environment.data.AppConfiguration
import ik.emerge.velsario.environment.usecases.GetCurrentConfigurationUseCase
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own and does no work beyond the use case, so the screen reads the
 * configuration only through this class.
 */
class AuthWebViewModel @Inject constructor(
    private val getCurrentConfigurationUseCase: GetCurrentConfigurationUseCase
) : ViewModel() {

    /**
     * Get the current [AppConfiguration].
     *
     * @return a flow of the current configuration
     */
    fun getCurrentConfiguration(): Flow<Resource<AppConfiguration>> {
        // Each call returns the flow the use case gives back rather than caching one, so callers
        // collect it afresh.
        return getCurrentConfigurationUseCase()
    }
}
