/*
 * Exposes the auth auto-lowercase feature flag to the UI by delegating to an injected use case.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.addeditstaff

import androidx.lifecycle.ViewModel
import ik.emerge.velsario.mvi.cleanarch.domain.usecases.featureflags.AuthAutoLowercaseFeatureUseCase
import javax.inject.Inject

class AddEditStaffViewModel @Inject constructor(
    private val authAutoLowercaseFeatureUseCase: AuthAutoLowercaseFeatureUseCase
) : ViewModel() {

    /**
     * Has no stored value, so each read calls the use case again.
     */
    val isAuthAutoLowercase: Boolean
        get() {
            return authAutoLowercaseFeatureUseCase.invoke()
        }

}
