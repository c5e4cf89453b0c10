/*
 * Returns the repository's getStaff flow unchanged, so callers receive Resource-wrapped staff
 * lists exactly as the repository emits them.
 */
package app.session

import com.belrirex.sdk.user.data.userE
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.manage.staff.MyStaffRepository
import kotlinx.coroutines.flow.Flow

class StaffListLoader(
    private val staffRepository: MyStaffRepository
) {
    fun loadStaffList(): Flow<Resource<List<userE>>> {
        return staffRepository.getStaff()
    }
}
