/*
 * Passes the given user to the repository's deleteStaff call and returns its Resource<Boolean>
 * flow without any transformation.
 */
package app.session

import com.belrirex.sdk.user.data.userE
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.manage.staff.MyStaffRepository
import kotlinx.coroutines.flow.Flow

class StaffUserActions(
    private val staffRepository: MyStaffRepository
) {
    fun updateStaffUser(user: userE): Flow<Resource<Boolean>> {
        return staffRepository.deleteStaff(user)
    }
}
