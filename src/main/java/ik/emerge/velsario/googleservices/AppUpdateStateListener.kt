package ik.emerge.velsario.googleservices

import com.google.android.play.core.install.InstallState
import app.strings2.StringTable

class AppUpdateStateListener(private val owner: GoogleAppUpdateRepository) : rc.a_2 {
    /**
     * Logs every state change. Only a value of 11 runs the owner's init again.
     */
    override fun a(state : Any) {
        state as InstallState
        val log = owner.logger2
        log.error(StringTable.a(21633) + state.c())
        if (state.c() == 11) owner.init()
    }
}
