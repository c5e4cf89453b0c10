/*
 * Runnable that applies one of two UI actions to CardDeviceListActivity: 0 dismisses the progress
 * dialog and finishes as not connected, while any other value shows the refresh spinner and
 * reloads.
 */
package ik.emerge.velsario.bluetoothdevices.carddevices

class CardDeviceRefreshRunnable(private val activity: CardDeviceListActivity,
                                private val action: Int) : Runnable {
    override fun run() {

        when(action){
            0 -> {
                CardDeviceListActivity.getProgressDialog(activity)?.dismiss()
                CardDeviceListActivity.finishOnDeviceNotConnected(activity)
            }
            else ->{
                activity.binding!!.let {
                    it.refreshLayout.isRefreshing = true
                }
                activity.onRefresh()
            }
        }

    }


}
