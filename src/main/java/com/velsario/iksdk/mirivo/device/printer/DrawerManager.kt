/*
 * Keeps one process-wide manager for a cash drawer that is reached over a connector's streams, and
 * reports connect and disconnect through the callback given when the singleton was first created.
 * The companion init must run before getInstance, and the instance's init must run before the
 * drawer exists. That init builds the shared Drawer and registers the manager for its connection
 * and state events. drawerState records the connection, and the companion's close shuts the shared
 * drawer.
 */
package com.velsario.iksdk.mirivo.device.printer

import app.strings2.StringTable
import com.belrirex.sdk.mirivo.extra.Drawer
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.log.Logger
import com.belrirex.sdk.mirivo.connectivity.AbstractConnector
import com.velsario.iksdk.mirivo.data.DeviceType
import com.velsario.iksdk.mirivo.data.DrawerState
import com.velsario.iksdk.mirivo.data.ResultCallback
import java.io.IOException

class DrawerManager private constructor(
    private val connectResultCallback: ResultCallback<DeviceType>,
    private val logger: Logger = VelsaRioSDK.getInstance().logger
): Drawer.ConnectionListener, Drawer.StateListener {

    private var drawerState: DrawerState = DrawerState.UNKNOWN

    @Throws(IOException::class, InterruptedException::class)
    fun init(connector: AbstractConnector) {
        logger.info(StringTable.get(22296))
        // The Drawer lives in the companion, so every caller of isPaired or close sees the one
        // built here.
        drawer = Drawer(connector.getInputStream(), connector.getOutputStream())
        drawerState = DrawerState.CONNECTED
        // Listeners are attached only after the state is CONNECTED, so an early disconnect event
        // still moves it to DISCONNECTED.
        drawer?.setConnectionListener(this); drawer?.setStateListener(this)
        connectResultCallback.onSuccess(DeviceType.DRAWER)
    }

    fun isDrawerConnected(): Boolean {
        return drawerState == DrawerState.CONNECTED
    }

    override fun onDisconnect() {
        logger.info(StringTable.get(22297))
        // Nothing happens unless the companion holds an instance; the failure goes to the callback
        // that instance was built with.
        instance?.let {
            drawerState = DrawerState.DISCONNECTED
            connectResultCallback.onFailure(StringTable.get(22298),null)
        }
    }

    override fun onStateChanged(isEnabled: Boolean) {
        //do nothing
    }

    companion object {
        init {
            StringTable.register(DrawerManager::class.java, 1357)
        }

        @JvmField
        val INTENT_BLUETOOTH_DRAWER_DISCONNECT: String? = null
        var drawer: Drawer? = null

        private val logger: Logger = VelsaRioSDK.getInstance().logger

        private var instance: DrawerManager? = null

        @Synchronized
        fun init(
            connectResultCallback: ResultCallback<DeviceType>
        ): DrawerManager {
            // Later calls return the existing manager and drop their callback, so the first
            // callback receives all results.
            if (instance == null) {
                instance = DrawerManager(connectResultCallback)
            }
            return instance!!
        }

        val isPaired get() = drawer != null

        /**
         * close leaves drawer set, so isPaired stays true afterwards; only drawerState changes.
         */
        fun close() {
            drawer?.run {
                try {
                    close()
                    instance?.drawerState = DrawerState.DISCONNECTED
                } catch (e: IOException) {
                    logger.error(StringTable.get(51983), e)
                }
            }
        }

        fun getInstance(): DrawerManager {
            // Calling this before init throws IllegalStateException rather than returning null.
            instance?.let { return instance as DrawerManager }
            throw IllegalStateException(StringTable.get(51984))
        }
    }
}
