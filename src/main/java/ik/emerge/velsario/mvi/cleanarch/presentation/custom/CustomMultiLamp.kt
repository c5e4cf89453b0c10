package ik.emerge.velsario.mvi.cleanarch.presentation.custom

import android.app.Activity
import com.coderfolk.multilamp.MultiLamp

/**
 * The tutorial overlay the screens show over their views: a MultiLamp whose callback runs when the
 * overlay is tapped away, so each screen can chain the next tutorial step or record that the
 * tutorial has run.
 */
class CustomMultiLamp(activity: Activity) : MultiLamp(activity) {

    fun addCallback(onClicked: () -> Unit) {
        setOnDismissListener { onClicked() }
    }
}
