/*
 * Reports whether auto-lowercasing is on by asking the injected SessionStatus on every call,
 * keeping no cached value.
 */
package ik.emerge.velsario.manage.staff

import androidx.lifecycle.ViewModel
import app.session.SessionStatus

class AddEditStaffViewModel(
    private val authAutoLowercaseFeatureUseCase: SessionStatus
) : ViewModel() {

    fun isAutoLowercaseEnabled(): Boolean {
        return authAutoLowercaseFeatureUseCase.isActive()
    }
}
