/*
 * Gives the staff screen its two flows by delegating to injected use cases: loadStaff calls
 * StaffListLoader.loadStaffList and deleteStaff calls StaffUserActions.updateStaffUser, with no
 * state kept here.
 */
package ik.emerge.velsario.manage.staff

import androidx.lifecycle.ViewModel
import app.session.StaffListLoader
import app.session.StaffUserActions
import com.belrirex.sdk.user.data.userE
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow

class MyStaffViewModel(
    val getStaffUseCase: StaffListLoader,
    val deleteStaffUseCase: StaffUserActions,
) : ViewModel() {

    fun resetState() {
    }

    fun clearErrors() {
    }

    fun deleteStaff(user: userE): Flow<Resource<Boolean>> {
        return deleteStaffUseCase.updateStaffUser(user)
    }

    fun loadStaff(): Flow<Resource<List<userE>>> {
        return getStaffUseCase.loadStaffList()
    }
}
