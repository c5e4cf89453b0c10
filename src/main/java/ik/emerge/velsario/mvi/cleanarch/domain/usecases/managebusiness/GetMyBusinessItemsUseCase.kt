/*
 * Delegates fetching business items to the injected ManageBusinessRepository, passing the caller's
 * Activity through.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.managebusiness

import android.app.Activity
import ik.emerge.velsario.mvi.cleanarch.domain.models.managebusiness.ManageBusinessItem
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.ManageBusinessRepository
import javax.inject.Inject

class GetMyBusinessItemsUseCase @Inject constructor(val repository: ManageBusinessRepository) {
    operator fun invoke(activity: Activity): List<ManageBusinessItem> {
        // The list is returned as the repository gives it, with no filtering here.
        return repository.getItemsList(activity)
    }
}
