/*
 * Advertises the app on the local network through NsdManager, keyed by an auth key, and also draws
 * QR code bitmaps with ZXing and builds a small device-info JSON string. isRegistrationEnabled
 * registers a service only when smart login is enabled in the already-fetched app settings.
 * registerService stores a ServiceRegistrationListener in registrationListeners before asking
 * NsdManager to register, and unregister and unregisterService use that map to find the listener
 * to cancel. Each listener unregisters its own key when registration fails or when the system
 * registers the service under a different name. The map is the only state the methods share.
 */
package app.nsd

import android.graphics.Bitmap
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.SmartLoginOption
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import fensatix.FensaTixHandler
import fbinternal.Utility
import fbsdk.FacebookSdk
import java.util.EnumMap
import org.json.JSONObject
import com.google.zxing.qrcode.QRCodeWriter
import app.strings2.StringTable

/**
 * Every public entry point checks FensaTixHandler first and, on any Throwable, reports it and
 * returns null, false or nothing instead of throwing.
 */
@Suppress("TooGenericExceptionThrown")
object NsdHelper {
    /**
     * Canonical class name, used as the log tag when unregistering a listener throws
     * IllegalArgumentException.
     */
    @JvmField
    val className = this::class.java.canonicalName

    /**
     * Maps each auth key to the listener handed to NsdManager. A key present here counts as
     * registered, so registerService returns true at once, and unregisterService removes the entry
     * after cancelling.
     */
    @JvmField
    val registrationListeners = HashMap<String, NsdManager.RegistrationListener>()

    /**
     * Java-callable wrapper around unregisterService; a null or unknown key finds no listener and
     * does nothing.
     */
    @JvmStatic
    fun unregister(authKey: String?) {
        if (FensaTixHandler.isObjectCrashing(NsdHelper::class.java)) return
        try {
            unregisterService(authKey)
        } catch (t: Throwable) {
            FensaTixHandler.handleThrowable(t, NsdHelper::class.java)
        }
    }

    @JvmStatic
    fun createQrCode(url: String): Bitmap? {
        if (FensaTixHandler.isObjectCrashing(NsdHelper::class.java)) return null
        try {
            var bitmap: Bitmap? = null
            // EnumMap keyed by hint type; MARGIN 2 sets the quiet border around the code, measured
            // in modules.
            val hints: MutableMap<EncodeHintType, Any> = EnumMap(
                EncodeHintType::class.java
            )
            hints[EncodeHintType.MARGIN] = 2
            try {
                val result = QRCodeWriter().encode(
                    url,
                    BarcodeFormat.QR_CODE,
                    200,
                    200,
                    hints
                )
                // The bitmap takes the matrix's own width and height rather than assuming the 200
                // by 200 that was requested.
                val width = result.width
                val height = result.height
                val pixels = IntArray(width * height)
                // Opaque ARGB colours: 0xFF000000 is black and 0xFFFFFFFF is white.
                val black = -0x1000000
                val white = -0x1
                for (y in 0 until height) {
                    // Pixels are stored row by row, so (x, y) sits at y * width + x; with width
                    // 200, the point (3, 2) lands at index 403.
                    val offset = y * width
                    for (x in 0 until width) {
                        pixels[offset + x] = if (result[x, y]) black else white
                    }
                }
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                // A stride equal to width copies the whole array into the bitmap in one call.
                bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            } catch (e: WriterException) {
                /* ignore */
            }
            // Stays null when encoding threw WriterException, so callers get null for text that
            // cannot be encoded.
            return bitmap
        } catch (t: Throwable) {
            FensaTixHandler.handleThrowable(t, NsdHelper::class.java)
        }
        return null
    }

    @JvmStatic
    fun getDeviceInfo(): String? {
        if (FensaTixHandler.isObjectCrashing(NsdHelper::class.java)) return null
        try {
            // Passing no custom data yields JSON holding only the two Build fields.
            return buildDeviceInfo(null)
        } catch (t: Throwable) {
            FensaTixHandler.handleThrowable(t, NsdHelper::class.java)
        }
        return null
    }

    @JvmStatic
    fun buildDeviceInfo(customData: MutableMap<String, String?>?): String? {
        if (FensaTixHandler.isObjectCrashing(NsdHelper::class.java)) return null
        try {
            // A caller-supplied map is written into directly, and any existing entries under the
            // two device keys are overwritten.
            var data = customData
            if (data == null) {
                data = HashMap()
            }
            data[StringTable.a(18925)] = Build.DEVICE
            data[StringTable.a(18927)] = Build.MODEL
            return JSONObject(data).toString()
        } catch (t: Throwable) {
            FensaTixHandler.handleThrowable(t, NsdHelper::class.java)
        }
        return null
    }

    @JvmStatic
    fun isSmartLoginEnabled(): Boolean {
        if (FensaTixHandler.isObjectCrashing(NsdHelper::class.java)) return false
        try {
            // Reads settings that have already been fetched, without a network query; if nothing
            // is cached for this app id, the result is false.
            val appSettings = FetchedAppSettingsManager.getAppSettingsWithoutQuery(
                FacebookSdk.getApplicationId()
            )
            return appSettings != null && appSettings.smartLoginOptions.contains(
                SmartLoginOption.Enabled
            )
        } catch (t: Throwable) {
            FensaTixHandler.handleThrowable(t, NsdHelper::class.java)
        }
        return false
    }

    @JvmStatic
    fun isRegistrationEnabled(authKey: String): Boolean {
        if (FensaTixHandler.isObjectCrashing(NsdHelper::class.java)) return false
        try {
            // Short-circuits, so registerService is never called and nothing is advertised while
            // smart login is off.
            return isSmartLoginEnabled() && registerService(authKey)
        } catch (t: Throwable) {
            FensaTixHandler.handleThrowable(t, NsdHelper::class.java)
        }
        return false
    }

    @Suppress("TooGenericExceptionCaught")
    fun unregisterService(authKey: String?) {
        if (FensaTixHandler.isObjectCrashing(this)) {
            return
        }
        try {
            // A null or unregistered key yields no listener, and then nothing happens.
            val listener = registrationListeners[authKey]
            if (listener != null) {
                (FacebookSdk.getApplicationContext()
                    .getSystemService(StringTable.a(18930)) as NsdManager)
                    .apply {
                        try {
                            // NsdManager throws IllegalArgumentException for a listener it does
                            // not know; that is logged and swallowed, so the map entry below is
                            // still removed.
                            unregisterService(listener)
                        } catch (e: IllegalArgumentException) {
                            Utility.logd(className, e)
                        }
                    }
                // Removing the entry lets a later registerService call for the same key register
                // again.
                registrationListeners.remove(authKey)
            }
        } catch (t: Throwable) {
            FensaTixHandler.handleThrowable(t, this)
        }
    }

    @Suppress("TooGenericExceptionCaught")
    fun registerService(authKey: String): Boolean {
        if (FensaTixHandler.isObjectCrashing(this)) {
            return false
        }

        try {
            // A duplicate key returns true without a second registration.
            if (registrationListeners.containsKey(authKey)) {
                return true
            }
            val prefix = StringTable.a(18932)
            // Dots in the value from FacebookSdk.z() are replaced with '|' before it goes into the
            // service name.
            val sanitizedName = FacebookSdk.z()
                .replace('.', '|')
            // Name is prefix, a second fixed string, the sanitized value, '_' and the auth key;
            // for authKey "k1" it ends in "_k1".
            val name = prefix + StringTable.a(18933) + sanitizedName + '_' + authKey
            val serviceInfo = NsdServiceInfo()
            serviceInfo.serviceType = StringTable.a(18934)
            serviceInfo.serviceName = name
            serviceInfo.port = 80
            val nsdManager = FacebookSdk.getApplicationContext()
                .getSystemService(StringTable.a(18935)) as NsdManager
            val listener = ServiceRegistrationListener(
                name,
                authKey
            )
            // Stored before the registration request, so a failure callback that calls
            // unregister(key) can find and remove this listener.
            registrationListeners[authKey] = listener
            nsdManager.registerService(
                serviceInfo,
                NsdManager.PROTOCOL_DNS_SD,
                listener
            )
            // True means registration was requested; the outcome arrives later through the
            // listener callbacks.
            return true
        } catch (t: Throwable) {
            FensaTixHandler.handleThrowable(t, this)
        }

        return false
    }

    /**
     * Remembers the requested service name and auth key so its callbacks can withdraw the right
     * registration.
     */
    class ServiceRegistrationListener(
        val serviceName: String,
        val key: String
    ) : NsdManager.RegistrationListener {

        override fun onServiceRegistered(serviceInfo: NsdServiceInfo) {
            // NsdManager may rename a service to resolve a name conflict; if the name differs, the
            // registration is withdrawn instead of advertising the altered name.
            if (serviceName != serviceInfo.serviceName) {
                unregister(key)
            }
        }

        override fun onRegistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            // Clears the map entry through unregister so a later call can retry; the
            // IllegalArgumentException from cancelling a listener that never registered is logged
            // there.
            unregister(key)
        }

        /**
         * Unregistration results need no handling, because unregisterService removes the map entry
         * itself.
         */
        override fun onServiceUnregistered(serviceInfo: NsdServiceInfo) {}
        override fun onUnregistrationFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {}
    }
}
