package ik.emerge.velsario.home

import android.content.Intent
import app.strings2.s_2

internal class HomeActivityShowGpsSettingsDialog1(private val activity: HomeActivity) : Function0<Unit> {
    override fun invoke() {
        // The intent action is read from the runtime string table.
        val intent = Intent(s_2.a(14404))
        activity.startActivity(intent)
    }
}
