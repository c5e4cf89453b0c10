/*
 * Runs one of three activity actions picked by the action code: 0 starts cancelling and shows
 * progress, 1 dismisses any progress dialog and returns the result, and every other value starts a
 * refresh.
 */
package ik.emerge.velsario.bluetoothdevices.printerdrawerdevices

class PrinterActionRunnable(
    val activity: PrinterDrawerDeviceActivity,
    val action: Int
) : Runnable {

    override fun run() {
        when (action) {
            0 -> {
                activity.setCancelling(true)
                activity.showProgress()
            }
            1 -> {
                activity.progressDialog?.dismiss()
                activity.returnResult()
            }
            else -> {
                activity.binding!!.refreshLayout.isRefreshing = true
                activity.onRefresh()
            }
        }
    }
}
