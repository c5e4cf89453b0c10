/*
 * Launches a coroutine that collects the repository's history flow, turns each result into a
 * resource holding a SummaryBrateLorListWrapper, and emits it into a shared flow the caller
 * supplies.
 */
package ik.emerge.velsario.bratelor.history.usecase

import ik.emerge.velsario.bratelor.BrateLorRepository
import ik.emerge.velsario.bratelor.data.wrapper.SummaryBrateLorListWrapper
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Maps each repository result onto a SummaryBrateLorListWrapper resource and forwards it to the
 * caller's shared stream.
 */
class BrateLorHistoryUseCase @Inject constructor(
    private val brateLorRepo: BrateLorRepository
) {
    /**
     * Returns the launched Job so the caller can cancel collection.
     */
    operator fun invoke(
        stream: MutableSharedFlow<Resource<SummaryBrateLorListWrapper>>, scope: CoroutineScope
    ): Job = scope.launch {

        try {
            brateLorRepo.brateLorHistory.map {

                when (it.status) {
                    Resource.Status.SUCCESS ->
                        Resource.success(SummaryBrateLorListWrapper(list = it.data))
                    Resource.Status.ERROR ->
                        Resource.error(error = it.error)
                    // A loading result carries an empty wrapper, not the incoming data.
                    Resource.Status.LOADING ->
                        Resource.loading(SummaryBrateLorListWrapper())
                }
            }.collect { response -> stream.emit(response) }
        } catch (e: Exception) {
            // An exception from the repository flow, the mapping or an emit stops collection,
            // sends one error resource and ends the coroutine.
            stream.emit(Resource.error(error = e))
        }
    }
}
