/*
 * Passes Play install-state updates to the owning GoogleAppUpdateRepository: every status is
 * logged through its logger, and status 11 calls its init.
 */
package ik.emerge.velsario.googleservices

import com.google.android.play.core.install.InstallState
import app.strings2.StringTable

class AppUpdateStateListener(private val owner: GoogleAppUpdateRepository) : com.google.android.play.core.install.InstallStateUpdatedListener {
    override fun onStateUpdate(state : InstallState) {
        val log = owner.logger2
        log.error(StringTable.a(21633) + state.installStatus())
        if (state.installStatus() == 11) owner.init()
    }
}
