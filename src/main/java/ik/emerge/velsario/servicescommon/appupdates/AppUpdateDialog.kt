package ik.emerge.velsario.servicescommon.appupdates

/**
 * Abstracts an update prompt that can be shown, with callbacks for install and cancel.
 */
interface AppUpdateDialog {
    fun show()
    fun onInstall(block: () -> Unit)
    fun onCancel(block: () -> Unit)
}
