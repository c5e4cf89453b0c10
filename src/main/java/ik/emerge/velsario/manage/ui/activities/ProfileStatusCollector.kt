/*
 * Passes report data from successful sales summary resources to MoreActivity.openRefund; handling
 * runs directly inside emit on the collecting coroutine.
 */
package ik.emerge.velsario.manage.ui.activities

import app.manage.summary.SalesSummaryResult
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that passes the loaded report data to the activity
 */
class ProfileStatusCollector(
    val activity: MoreActivity
) : FlowCollector<Resource<SalesSummaryResult>> {
    override suspend fun emit(value: Resource<SalesSummaryResult>) {
        handleProfileData(value)
    }

    fun handleProfileData(resource: Resource<SalesSummaryResult>) {
        // Only a success whose data, state value and report data are all present triggers the
        // call. A missing link or a non-success state is skipped without notice.
        if (resource.isSuccess() && resource.data?.stateValue?.reportData != null) {
            MoreActivity.openRefund(activity, resource.data?.stateValue?.reportData!!)
        }
    }
}
