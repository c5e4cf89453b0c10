/*
 * Contract for tap-on-phone payments: enrolling and unenrolling the device, checking enrolment,
 * NFC and compatibility, tracking onboarding, and starting or cancelling a transaction.
 * Long-running calls take an AppCompatActivity and report through callbacks rather than return
 * values: EnrolmentState for enrolment, a Boolean or an error string for unenrolment and checks,
 * and Resource for a transaction.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.appcompat.app.AppCompatActivity
import com.velsario.iksdk.core.io.transactionservice.models.AdditionalTempFields
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.transaction.data.EnrolmentState
import ik.emerge.velsario.transaction.data.TransactionState

interface TapOnPhoneRepository {

    fun enrollForTapOnPhone(
        activity: AppCompatActivity,
        onViewState: (ViewState: EnrolmentState) -> Unit
    )

    fun unEnrollForTapOnPhone(
        activity: AppCompatActivity,
        state: (Boolean) -> Unit,
        error: (error: String) -> Unit,
    )

    fun checkDeviceEnrollment(
        activity: AppCompatActivity,
        state: (Boolean) -> Unit,
        error: (error: String) -> Unit
    )

    fun isDeviceEnrolled(): Boolean

    fun isNFCEnabled(): Boolean

    fun isDeviceTapOnPhoneCompatible(): Boolean

    fun isOnBoardingCompleted(): Boolean

    fun markOnBoardAsCompleted(completed: Boolean)

    fun clear()

    fun cancelTransaction()

    /**
     * The amount is an Int, and the callback receives a Resource whose TransactionState may be
     * null.
     */
    fun startTransaction(
        activity: AppCompatActivity,
        amount: Int,
        additionalTempFields: AdditionalTempFields,
        onViewState: (viewState: Resource<out TransactionState?>) -> Unit
    )

    /**
     * Messages reach the caller only as strings passed to the callback.
     */
    fun observeTimeLongMessage(message: (viewState: String) -> Unit)

}
