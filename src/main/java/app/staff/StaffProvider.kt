/*
 * Builds a MyStaffRepository and two objects over it. Each call makes a new object, so
 * StaffUserActions and StaffListLoader share one repository only when the caller passes the same
 * instance to both factories.
 */
package app.staff

import ik.emerge.velsario.manage.staff.MyStaffRepository
import app.session.StaffListLoader
import app.session.StaffUserActions

/**
 * Creates the staff repository and the use cases built on it.
 */
class StaffProvider {

    fun createMyStaffRepository(): MyStaffRepository {
        return MyStaffRepository()
    }

    fun createStaffListUseCase(
        myStaffRepository: MyStaffRepository
    ): StaffUserActions {
        return StaffUserActions(myStaffRepository)
    }

    fun createStaffUpdateUseCase(
        myStaffRepository: MyStaffRepository
    ): StaffListLoader {
        return StaffListLoader(myStaffRepository)
    }

}
