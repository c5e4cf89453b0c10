package ik.emerge.velsario.home

import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.servicescommon.appupdates.models.VersionCodeStatus
import app.strings2.s_2

internal object HomeActivityOnCreate3 : Function1<VersionCodeStatus, Unit> {
    override fun invoke(status: VersionCodeStatus) {
        // Logs the status enum's name appended to a fixed prefix.
        GeneralUtils.log(s_2.a(8247) + status.name)
    }
}
