/*
 * Logs a version code status as an error, built from a string table entry followed by the status
 * name.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.home

import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus
import app.strings2.StringTable

object OnCreateStatusLogger : Function1<VersionCodeStatus, Unit> {
    override fun invoke(status: VersionCodeStatus): Unit {
        // The two parts are joined directly, with no separator added between them.
        GeneralUtils.error(StringTable.get(47301) + status.name)
    }
}
