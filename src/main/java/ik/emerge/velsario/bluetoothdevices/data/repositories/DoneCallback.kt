package ik.emerge.velsario.bluetoothdevices.data.repositories

class DoneCallback(
    val variant: Int,
    val callback: () -> Unit
) : org.jdeferred.DoneCallback<Any?> {
    // The result is not passed on; every variant just runs the callback
    override fun onDone(result: Any?) {
        // Runs the callback once per onDone call, whatever the variant.
        callback()
    }
}
