package app.di5

import android.content.Context
import android.os.Build
import com.velsario.iksdk.android.mirivo.MirivoDeviceFactory
import com.velsario.iksdk.android.device.ToPDeviceFactory
import com.velsario.iksdk.core.DeviceFactory
import com.velsario.iksdk.core.nfc.NfcReader
import androidx.appcompat.app.AppCompatActivity

object DeviceFactoryProvider {

    @JvmStatic
    fun createDeviceFactory(
        activity: AppCompatActivity? = null,
        isMirivo: Boolean = false,
        nfcReader: NfcReader? = null
    ): DeviceFactory? {
        // isMirivo wins over the SDK check. Below Android P without Mirivo, no factory exists and
        // callers get null. nfcReader only reaches the ToP factory.
        return if (isMirivo) {
            MirivoDeviceFactory(activity)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ToPDeviceFactory(activity, nfcReader)
        } else {
            null
        }
    }

    fun initialize(context: Context) {

    }
}
