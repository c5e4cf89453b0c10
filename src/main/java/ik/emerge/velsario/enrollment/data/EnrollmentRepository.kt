/*
 * Runs tap-on-phone enrollment and unenrollment as flows that each emit one Resource and then
 * close. Enrollment first rejects the device if a secure-setting check or a connectivity check
 * fails, then starts a 20-second timer before calling EnrollmentManager. Whichever finishes first,
 * the timeout or the response, sends its result and closes the channel. The shared Timer is
 * cancelled on the success, failure and close paths.
 */
package ik.emerge.velsario.enrollment.data

import android.content.Context
import ik.emerge.velsario.R
import app.di.notification.emerge.velsario.enrollment.manager.EnrollmentManager
import app.di.notification.emerge.velsario.environment.EnvironmentStore
import ik.emerge.velsario.helper.utils.hasInternetConnection
import ik.emerge.velsario.helper.utils.isSecureSettingEnabled
import ik.emerge.velsario.servicescommon.timer.Timer
import ik.emerge.velsario.transaction.data.EnrolmentState
import app.strings2.StringTable
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class EnrollmentRepository(
    private val context: Context,
    private val environment: EnvironmentStore,
    private val enrollmentManager: EnrollmentManager,
    private val timer: Timer,
) {

    /**
     * The precondition checks return before the timer starts, so they never leave a timer running.
     */
    fun enrollTapOnPhone(): Flow<Resource<EnrolmentState>> = callbackFlow {
        if (isDeviceEligible()) {
            trySend(developerOptionsError())
            close()
            return@callbackFlow
        }

        if (!context.hasInternetConnection()) {
            trySend(internetIssueError())
            close()
            return@callbackFlow
        }

        // If 20 s pass before the manager returns, the timeout MessageState is sent and the
        // channel closed; a response arriving later meets a closed channel, and trySend drops it.
        enrollmentCautionTimer {
            trySend(Resource.error(data = it))
            close()
        }

        try {
            val response = enrollmentManager.enrollTapOnPhone()
            if (response.isSuccess()) {
                trySend(Resource.success(EnrolmentState.ToggleState(enabled = true)))
            } else {
                trySend(Resource.error(error = response.error))
            }
            timer.cancel()
        } catch (e: Exception) {
            timer.cancel()
            val title = context.getString(R.string.txt_verify_fail_title)
            val message = context.getString(R.string.txt_top_enablement_fail)
            val errorState = EnrolmentState.MessageState(title, message)
            trySend(Resource.error(data = errorState))
        } finally {
            close()
        }

        // The channel is already closed above, so this returns at once and cancels the timer
        // again; callbackFlow needs the channel closed before its block ends.
        awaitClose { timer.cancel() }
    }

    /**
     * No eligibility checks or timer here; a thrown exception is passed on as the error itself.
     */
    fun unEnrollTapOnPhone(): Flow<Resource<EnrolmentState>> = callbackFlow {
        try {
            val response = enrollmentManager.unEnrollTapOnPhone()

            if (response.isSuccess()) {
                trySend(Resource.success(EnrolmentState.ToggleState(enabled = false)))
            } else {
                trySend(Resource.error(error = response.error))
            }
        } catch (e: Exception) {
            trySend(Resource.error(error = e))
        } finally {
            close()
        }
    }

    /**
     * Returns true when enrollment must be refused: the secure setting is on, and either the first
     * table string lacks the second or the environment name differs from the third. With the
     * marker present and a matching name, the result is false whatever the setting.
     */
    private fun isDeviceEligible(): Boolean {
        val hasMarker = StringTable.get(37288).contains(StringTable.get(37289))
        val isOtherEnvironment = environment.get().name != StringTable.get(37290)
        val shouldBypass = !hasMarker || isOtherEnvironment
        return shouldBypass && context.isSecureSettingEnabled()
    }

    private fun developerOptionsError(): Resource<EnrolmentState> {
        val type = EnrolmentState.DeviceErrorType.DeveloperOptionsEnabled
        val errorState = EnrolmentState.ErrorState(
            errorType = type,
            actionText = context.getString(R.string.dev_options_btn),
            title = context.getString(R.string.dev_options_err_title),
            message = context.getString(R.string.dev_options_err_message)
        )

        return Resource.error(data = errorState)
    }

    private fun internetIssueError(): Resource<EnrolmentState> {
        val type = EnrolmentState.DeviceErrorType.InternetIssue
        val errorState = EnrolmentState.ErrorState(
            errorType = type,
            actionText = context.getString(R.string.button_got),
            title = context.getString(R.string.txt_check_connection_title),
            message = context.getString(R.string.txt_check_connection_error)
        )

        return Resource.error(data = errorState)
    }

    private fun enrollmentCautionTimer(onTimeout: (state: EnrolmentState.MessageState) -> Unit) {
        timer.start(millisInFuture = VERIFICATION_TIMEOUT_MS, onFinish = {
            val title = context.getString(R.string.txt_verify_timeout_title)
            val message = context.getString(R.string.txt_top_enablement_timeout)
            onTimeout(EnrolmentState.MessageState(title, message))
        })
    }

    private companion object {

        const val VERIFICATION_TIMEOUT_MS = 20_000L

    }
}
