/*
 * Adds two Bluetooth readers to BluetoothDeviceAdapter and counts the row insertions reported to a
 * registered observer. The insertions can arrive some time after addBluetoothDeviceInList returns.
 * The test therefore sleeps and idles the main looper in turn until both rows are counted or five
 * seconds have passed.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.adapter

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.belrirex.sdk.mirivo.connectivity.BluetoothSppConnector
import ik.emerge.velsario.mvi.cleanarch.domain.models.bluetooth.DatectsType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The reader list of the card machine pairing screen. Each reader a scan finds is added
 * as a row, and the list that shows them is told of every row added.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BluetoothDeviceAdapterTest {

    @Test
    fun aSecondReaderFoundIsAddedAsANewRow() {
        val context = RuntimeEnvironment.getApplication()
        val bluetooth = BluetoothAdapter.getDefaultAdapter()
        val adapter = BluetoothDeviceAdapter(DatectsType.BLUE_PAD)
        // Adds up itemCount from every insertion callback, so the total is right whether the two
        // rows arrive in one range or in two.
        var inserted = 0
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += itemCount
            }
        })

        // The two addresses differ only in their last byte, which gives two separate remote
        // devices.
        for (address in listOf("00:11:22:33:44:55", "00:11:22:33:44:66")) {
            adapter.addBluetoothDeviceInList(
                BluetoothSppConnector(context, bluetooth, bluetooth.getRemoteDevice(address))
            )
        }
        // The list is diffed on a background thread and the result posted to the main thread.
        val deadline = System.currentTimeMillis() + 5000
        // Stops as soon as two rows are counted. After five seconds the assertions report whatever
        // arrived.
        while (inserted < 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Both the observer's count and the adapter's own itemCount must be 2, so a row added
        // without a notification, or a notification without a row, fails.
        assertEquals(2, inserted)
        assertEquals(2, adapter.itemCount)
    }
}
