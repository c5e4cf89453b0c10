/*
 * A base activity that other screens extend for shared setup, with no-op defaults for the
 * ConnectorStateHandler callbacks. On creation it reads the activity's manifest meta-data to
 * decide whether to hide the action bar, loads a common layout, and prepares a private file that
 * camera captures are written to. Permission results for request codes 100 and 101 launch the
 * camera or the gallery; when a permission is denied and a rationale is due, a dialog offers to
 * ask again. Device selection helpers read the stored adapter type and open one of two device
 * screens for a result. The injected tracker must be set before logout or event logging runs.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.device.mirivo.Mirivo
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.PersistentHelper
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.LogHelper
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices.CardDeviceListActivity
import ik.emerge.velsario.mvi.cleanarch.utils.PerformLogout
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.uicontrollers.ConnectorStateHandler
import ik.emerge.velsario.uicontrollers.ktx.MirivoMoverDialogActivity
import java.io.File
import javax.inject.Inject
import app.strings2.StringTable

abstract class CustomFragmentActivity : AppCompatActivity(), ConnectorStateHandler {

    /**
     * Late-initialized and filled by injection, so performLogout or logEventEmail called before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var tracker: EventTracker

    /**
     * The capture target is assigned in onCreate, so dispatchTakePictureIntent must not run before
     * onCreate has completed.
     */
    private lateinit var output: File

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when the lookup throws, and the meta-data check below is then skipped.
        var ai: ActivityInfo? = null

        try {
            ai = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        // The same key is used to write the meta-data override and to read the hide decision, so
        // both steps must keep using k.
        var k = StringTable.lookup(62182)

        if (ai != null && ai.metaData != null) {
            // A true meta-data flag forces the extra to false. A missing flag defaults to false
            // and leaves the caller's intent untouched.
            if (ai.metaData.getBoolean(StringTable.lookup(62183), false))
            intent.putExtra(k, false)
        }

        // A missing extra defaults to true, so the action bar hides only when the extra is false.
        // For example, meta-data true leads to the extra false, then !false, and the bar is
        // hidden.
        if (!intent.getBooleanExtra(k, true))
            if (supportActionBar != null)
                supportActionBar!!.hide()

        setContentView(R.layout.activity_base)

        val storagePath = File(filesDir, StringTable.lookup(62184))
        output = File(storagePath, StringTable.lookup(62185))

        // Deleting a leftover file means each new instance starts with no earlier capture. When
        // the file is absent, its directories are created so the camera app has somewhere to
        // write.
        if (output.exists()) {
            output.delete()
        } else {
            output.parentFile.mkdirs()
        }

        this.window.setFormat(PixelFormat.RGBA_8888)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        var denied = StringTable.lookup(62191)
        var granted = StringTable.lookup(62192)
        var tag = StringTable.lookup(62193)

        // Reacts only to code 101 with a non-empty result array, so a request that was interrupted
        // and returns an empty array does nothing. A grant opens the gallery. A denial on API 23
        // and above shows the dialog only if the system says a rationale should be shown.
        if (requestCode == 101) if (grantResults.isNotEmpty()) if (grantResults[0]
            == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(tag, granted)
            loadImageGallery()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d(tag, denied)

            if (shouldShowRequestPermissionRationale(
                    StringTable.lookup(
                        62194
                    )
                )
            ) {
                // The positive button asks again under the same code 101, so its result comes back
                // into this method. The loop continues while the user keeps denying and a
                // rationale is still due.
                showPermissionDialogDeny(
                    StringTable.lookup(
                        62195
                    ),
                    StringTable.lookup(
                        62196
                    ),
                    StringTable.lookup(
                        62197
                    ),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.cancel()
                        requestPermissions(
                            arrayOf(StringTable.lookup(
                            62160
                            )), 101
                        )
                    }).show()
            }
        }

        // Mirrors the code 101 branch, but a grant launches the camera capture and a repeated
        // request uses code 100.
        if (requestCode == 100) if (grantResults.isNotEmpty()) if (grantResults[0]
            == PackageManager.PERMISSION_GRANTED
        ) {
            Log.d(tag, granted)
            dispatchTakePictureIntent()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Log.d(tag, denied)

            if (shouldShowRequestPermissionRationale(
                    StringTable.lookup(
                        62198
                    )
                )
            ) {
                showPermissionDialogDeny(
                    StringTable.lookup(
                        62199
                    ),
                    StringTable.lookup(
                        62200
                    ),
                    StringTable.lookup(
                        62201
                    ),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.cancel()
                        requestPermissions(
                            arrayOf(StringTable.lookup(
                            62162
                            )), 100
                        )
                    }).show()
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM, and the next two
     * calls add the logo and home-as-up flags back. The default title is therefore hidden and the
     * custom TextView shows instead. Nothing happens when the activity has no action bar.
     */
    fun setupActionBar(title: Int) {
        if (supportActionBar != null) {
            supportActionBar?.setCustomView(actionBarText(title))
            supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            supportActionBar?.setDisplayUseLogoEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    fun setupActionBar(title: String) {
        if (supportActionBar != null) {
            supportActionBar?.setCustomView(actionBarText(title))
            supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            supportActionBar?.setDisplayUseLogoEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * On API 23 and above the text style comes from TextAppearanceText. Older versions set the
     * font, a size of 20 (scaled pixels, the TextView default unit) and black colour one by one.
     */
    private fun actionBarText(text: String): TextView {
        val params = ActionBar.LayoutParams(
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        val textView = TextView(this)
        textView.layoutParams = params
        textView.text = text
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(R.style.TextAppearanceText)
        } else {
            val font = ResourcesCompat.getFont(this, R.font.montserrat_semi_bold)
            textView.textSize = 20f
            textView.setTextColor(
                ResourcesCompat.getColor(
                    this.resources,
                    R.color.black,
                    null
                )
            )
            textView.typeface = font
        }
        return textView
    }

    /**
     * Matches the String version, except that setText(int) resolves the text from a string
     * resource id.
     */
    private fun actionBarText(text: Int): TextView {
        val params = ActionBar.LayoutParams(
            ActionBar.LayoutParams.WRAP_CONTENT,
            ActionBar.LayoutParams.WRAP_CONTENT
        )
        val textView = TextView(this)
        textView.layoutParams = params
        textView.setText(text)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            textView.setTextAppearance(R.style.TextAppearanceText)
        } else {
            val font = ResourcesCompat.getFont(this, R.font.montserrat_semi_bold)
            textView.textSize = 20f
            textView.setTextColor(
                ResourcesCompat.getColor(
                    this.resources,
                    R.color.black,
                    null
                )
            )
            textView.typeface = font
        }
        return textView
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
    }

    override fun onContextItemSelected(item: MenuItem): Boolean {
        return super.onContextItemSelected(item)
    }


    /**
     * FileProvider.getUriForFile throws IllegalArgumentException when the authority or the path of
     * output is not covered by a declared provider. The content URI is passed to the target app as
     * an extra.
     */
    private fun dispatchTakePictureIntent() {
        val takePictureIntent = Intent(StringTable.lookup(62150))

        val outputUri = FileProvider.getUriForFile(this, StringTable.lookup(62151), output)
        takePictureIntent.putExtra(StringTable.lookup(62152), outputUri)

        // On API 21 and above the read and write grant flags are added to the intent. On 19 and 20
        // the URI is also attached as clip data so the write flag covers it. Below that, each
        // activity that resolves the intent is passed to grantUriPermission for write access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            takePictureIntent.clipData = ClipData.newUri(contentResolver, StringTable.lookup(62153), outputUri)
            takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            val resInfoList = packageManager
                .queryIntentActivities(takePictureIntent, PackageManager.MATCH_DEFAULT_ONLY)
            for (resolveInfo in resInfoList) {
                val packageName = resolveInfo.activityInfo.packageName
                grantUriPermission(packageName, outputUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }

        try {
            // The result returns under request code 1337. When no installed activity can handle
            // the intent, a toast is shown in place of the launch.
            startActivityForResult(takePictureIntent, 1337)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, R.string.notify_camera_error, Toast.LENGTH_LONG).show()
        }
    }

    private fun loadImageGallery() {
        val pictureActionIntent = Intent(
            StringTable.lookup(62157),
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // The result returns under request code 2.
        startActivityForResult(pictureActionIntent, 2)
    }

    private fun showPermissionDialogDeny(
        title: String,
        message: String,
        toast_message: String,
        listener: DialogInterface.OnClickListener
    ): AlertDialog {
        // The dialog is returned without being shown, so the caller must call show(). Because it
        // cannot be cancelled, only the two buttons close it. The negative button dismisses the
        // dialog and shows toast_message.
        val alertDialog = AlertDialog.Builder(this)
            .setIcon(R.drawable.ic_attach_circular)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(StringTable.lookup(62170), listener)
            .setNegativeButton(
                StringTable.lookup(62171)
            ) { dialog, which ->
                dialog.dismiss()
                Toast.makeText(
                    this@CustomFragmentActivity, toast_message,
                    Toast.LENGTH_SHORT
                ).show()
            }.create()
        return alertDialog
    }

    /**
     * The stored adapter type is compared by reference and read up to twice. EDGE only logs.
     * BLUPAD sets the SDK device type, logs the pairing state and opens the device list with
     * auto-select only when Mirivo reports no pairing. Any other type opens the device type
     * chooser without auto-select.
     */
    @Throws(Exception::class)
    fun processSelectDevice() {

        LogHelper.logInfo(StringTable.lookup(62202))

        if (PersistentHelper.getAdapterType(this) === Device.types.EDGE) {
            LogHelper.logInfo(StringTable.lookup(62203))
        }

        else if (PersistentHelper.getAdapterType(this) === Device.types.BLUPAD) {
            EmergeSDK.getInstance(this).setDeviceType(Device.types.BLUPAD)
            LogHelper.logInfo(StringTable.lookup(62204) + Mirivo.getCurrentState())
            LogHelper.logInfo(StringTable.lookup(62205))

            if (!Mirivo.getIsPaired()) {

                LogHelper.logInfo(StringTable.lookup(62206))
                showMirivoSelectionDialog(false, true)
            }
        }

        else {

            LogHelper.logInfo(StringTable.lookup(62207))
            showMirivoSelectionDialog(true, false)
        }
    }

    /**
     * chooseDeviceType decides the screen and the request code. When true,
     * MirivoMoverDialogActivity opens under 1320. When false, CardDeviceListActivity opens under
     * 1220. The auto-select extra is added in both cases.
     */
    fun showMirivoSelectionDialog(chooseDeviceType: Boolean, autoSelectDevice: Boolean) {

        // Each branch assigns both values exactly once, which lets them be vals.
        val intent: Intent
        val code: Int

        if (chooseDeviceType) {
           intent = Intent(this, MirivoMoverDialogActivity::class.java)
           // Only the chooser screen receives this extra.
           intent.putExtra(StringTable.lookup(62215), true)
            code = 1320
        } else {
            intent = Intent(this, CardDeviceListActivity::class.java)
            code = 1220
        }
        intent.putExtra(StringTable.lookup(62214), autoSelectDevice)
        startActivityForResult(intent, code)
    }

    fun showAlertConnected(title: String?, message: String?, autoClose: Boolean) {
        showAlertWithIcon(title, message, autoClose, R.drawable.ic_alert_connected)
    }

    /**
     * With autoClose true, the dialog has no buttons and uses iconDrawable. With autoClose false,
     * the dialog is cancelable and has one button that cancels it.
     */
    fun showAlertWithIcon(title: String?, message: String?, autoClose: Boolean, iconDrawable: Int)
    {
        if (autoClose) {
            val alertDialog = AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(ContextCompat.getDrawable(this, iconDrawable))
                .create()

            alertDialog.show()

            // Auto close after 1900ms (1.9s)
            val handler = Handler()
            // The isShowing check skips the dismiss when the dialog has already closed by the time
            // the delay ends.
            val runnable = Runnable {
                if (alertDialog.isShowing) {
                    alertDialog.dismiss()
                }
            }
            // Dismissing early, for example with back or an outside tap, removes the pending
            // runnable so it does not fire later against a dialog that is already closed.
            alertDialog.setOnDismissListener {
                handler.removeCallbacks(
                    runnable
                )
            }
            // Handler() binds to the looper of the calling thread, so this method must run on a
            // thread that has a looper, such as the main thread.
            handler.postDelayed(runnable, 1900)
        } else {
            val builder = AlertDialog.Builder(this)
            builder.setTitle(title)
            builder.setMessage(message)
            builder.setCancelable(true)
            builder.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_alert_connected))
            builder.setPositiveButton(StringTable.lookup(62213)) { dialog, which ->
                dialog.cancel()
            }
            val alertDialog = builder.create()
            alertDialog.show()
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must pick a button. The positive button finishes
     * the activity only when mustFinish is true. The negative button closes the dialog and reopens
     * the device list with auto-select off.
     */
    fun showAlertFailedtoConnect(title: String?, message: String?, mustFinish: Boolean) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setCancelable(false)
        builder.setIcon(ContextCompat.getDrawable(this, R.drawable.ic_failed_connect))
        builder.setPositiveButton(StringTable.lookup(62210)) { dialog, which ->
            dialog.cancel()
            if (mustFinish) {
                finish()
            }
        }
        builder.setNegativeButton(StringTable.lookup(62211)) { dialog, which -> showMirivoSelectionDialog(false, false)  }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun setConStatus(con: Boolean?) {
    }

    override fun grantUriPermission(toPackage: String, uri: Uri, modeFlags: Int) {

    }

    override fun btDisconnect(type: ConnectorStateHandler.btType) {
    }

    open fun performLogout(context: Context?, show_dialog: Boolean) {
        // Passes the injected tracker to PerformLogout, so injection must have happened before
        // this is called. The method is open, so subclasses can replace it.
        PerformLogout(tracker).logout(this, false)
    }

    fun logEventEmail(
        eventId: Int,
        errorMsg: String?,
        type: String?
    ) {
            // Keys are resolved from string resources. The user id comes from the app's own
            // PersistentHelper, which is named in full because the imported SDK class has the same
            // simple name. errorMsg and type may be null and are stored as given, with type under
            // the error code key.
            val properties = mutableMapOf(
                resources.getString(R.string.ik_event_prop_userid) to ik.emerge.velsario.helper.PersistentHelper.getLoggedInUserId(),
                resources.getString(R.string.ik_event_prop_error_msg) to errorMsg,
                resources.getString(R.string.ik_event_prop_error_code) to type
            )

            // identify runs before track on every call. The event name is the string resource
            // given by eventId, so eventId must be a valid string resource id.
            tracker.identify()
            tracker.track(resources.getString(eventId), properties)
    }

    fun overlayClickHandler(view: View?) {
    }

    companion object {
        init {
            // Registers this class with the string table before any lookup
            StringTable.register(CustomFragmentActivity::class.java, 1028)
        }

        private val TAG: String? = null
        private val AUTHORITY: String? = null
        private val FILENAME: String? = null
        private val PHOTOS: String? = null

        private const val CONTENT_REQUEST = 0
        private const val REQUEST_GALLERY = 0
    }
}
