/*
 * Turns two SOAP SDK calls into flows of loading, success and error resources for the staff
 * screens. Each public method emits loading first, then awaits the SDK promise through a private
 * suspend wrapper that hands the continuation to the done and fail listener classes. The response
 * codes are compared against StringTable entries to choose success or error. An exception from the
 * wrapper becomes an error emission instead of failing the flow.
 */
package ik.emerge.velsario.manage.staff

import app.strings2.StringTable
import com.belrirex.sdk.io.soap.SoapSDKBase
import com.belrirex.sdk.operators.data.appGetOperatorsResponse
import com.belrirex.sdk.operators.data.appUpdateOperatorResponse
import com.belrirex.sdk.user.data.userE
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.suspendCoroutine

class MyStaffRepository {

    /**
     * Removal goes through updateOperator, passing the user's name, surname, email and mobile
     * number with fixed trailing arguments 0 and 1.
     */
    fun deleteStaff(user: userE): Flow<Resource<Boolean>> = flow {

        emit(Resource.loading())
        try {
            val response = updateOperator(user)
            // If the outer code does not match, nothing follows the loading emission, so
            // collectors see only loading.
            if (response.responseCode == StringTable.get(6279)) {
                if (response.response.responseCode == StringTable.get(6281)) {
                    emit(Resource.error())
                } else {
                    emit(Resource.success(true))
                }
            }
        } catch (e: Exception) {
            emit(Resource.error())
        }
    }

    // Wraps the SDK's done/fail callbacks in a suspend call.
    private suspend fun updateOperator(user: userE): appUpdateOperatorResponse =
        suspendCoroutine { cont ->
            SoapSDKBase.updateOperator(
                user.name,
                user.surname,
                null,
                user.email,
                user.mobileNumber,
                0,
                1
            ).done(UpdateOperatorDoneListener(cont))
                .fail(UpdateOperatorFailListener(cont))
        }


    fun getStaff(): Flow<Resource<List<userE>>> = flow {

        val users = arrayListOf<userE>()
        emit(Resource.loading())
        try {
            val response = fetchOperators()
            // Success requires both the description and the inner code to match and the sub-user
            // list to be non-empty; an empty list emits nothing further.
            if (response.response.responseDesc == StringTable.get(37444) &&
                response.response.responseCode == StringTable.get(37442)
            ) {
                if (response.response.subUsers.isNotEmpty()) {
                    for (user in response.response.subUsers) {
                        users.add(user)
                    }
                    // Sorting ignores case, so "bob" comes before "Carol".
                    users.sortWith { a, b ->
                        a.name.compareTo(b.name, ignoreCase = true)
                    }
                    emit(Resource.success(users))
                }
            }
            if (response.responseCode == StringTable.get(37442) &&
                response.response.responseCode == StringTable.get(37446)
            ) {
                emit(Resource.error(data = users))
            }

        } catch (e: Exception) {
            // The error carries the list built so far, which is empty when the fetch itself threw.
            emit(Resource.error(data = users))
        }
    }

    // Wraps the SDK's done/fail callbacks in a suspend call.
    private suspend fun fetchOperators(): appGetOperatorsResponse =
        suspendCoroutine { cont ->
            SoapSDKBase.getOperators()
                .done(GetOperatorsDoneListener(cont))
                .fail(GetOperatorsFailListener(cont))
        }

    companion object
}
