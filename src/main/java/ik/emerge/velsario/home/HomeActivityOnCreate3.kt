/*
 * Logs each received version code status as a string-table prefix followed by the status name.
 */
package ik.emerge.velsario.home

import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus
import app.strings2.StringTable

internal object HomeActivityOnCreate3 : Function1<VersionCodeStatus, Unit> {
    override fun invoke(status: VersionCodeStatus) {
        // Only the status name reaches the log.
        GeneralUtils.logInfo(StringTable.a(8247) + status.name)
    }
}
