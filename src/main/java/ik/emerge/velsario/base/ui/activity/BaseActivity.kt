/*
 * Base activity that gives subclasses a custom action-bar title, three dialog styles, device-list
 * launching and a permission flow for picking or capturing images. onCreate checks the activity's
 * manifest meta-data and its intent to decide whether to hide the action bar. It then resets a
 * photo file under filesDir, which the camera flow later shares through FileProvider. Permission
 * results for request codes 101 and 100 either launch the picker or the camera, or show a
 * rationale dialog whose PermissionDialogListener asks again with the same code. Dialog buttons
 * are handled by separate listener classes that take this activity and a mode number.
 */
package ik.emerge.velsario.base.ui.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import app.analytics.AlertsService

import androidx.appcompat.app.ActionBar

import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListActivity
import ik.emerge.velsario.helper.utils.SessionExpiryHandler
import ik.emerge.velsario.uicontrollers.ConnectorStateHandler
import ik.emerge.velsario.uicontrollers.ktx.MirivoMoverDialogActivity

import java.io.File

import app.strings2.StringTable

abstract class BaseActivity : androidx.appcompat.app.AppCompatActivity(), ConnectorStateHandler {

    fun overlayClickHandler(view: View) {
    }

    override fun onBluetoothDeviceChanged(type: ConnectorStateHandler.btType) {
    }

    override fun onBluetoothStateChanged(enabled: Boolean?) {
    }

    open fun openPresenterDialog(context: Context, z: Boolean){
        SessionExpiryHandler(analyticsTracker).applyWindowFlag(this, false)
    }

    var photoFile: File? = null

    /**
     * Never assigned in this class, so a subclass or outside code must set it before
     * openPresenterDialog reads it, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var analyticsTracker: AlertsService

    /**
     * Does nothing when the activity has no support action bar. The text is shown in a new
     * wrap-content TextView styled with AppBarText rather than in the bar's own title.
     */
    fun setTitleRes(resId: Int) {
        supportActionBar?.apply {
            setCustomView(
                TextView(this@BaseActivity).apply {
                    layoutParams = ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)
                    setText(resId)
                    setTextAppearance(ik.emerge.velsario.R.style.AppBarText)
                }
            )
            // setDisplayOptions with a single flag replaces every display option, so the two calls
            // below must come after it to turn the logo and up navigation back on.
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setDisplayUseLogoEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Same as setTitleRes but takes literal text, so both build an identical custom view.
     */
    fun setTitle(title: String) {
        supportActionBar?.apply {
            setCustomView(
                TextView(this@BaseActivity).apply {
                    layoutParams = ActionBar.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)
                    setText(title)
                    setTextAppearance(ik.emerge.velsario.R.style.AppBarText)
                }
            )
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setDisplayUseLogoEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * With finishOnClick true this becomes the self-closing dialog from showMessageDialog, with
     * the alert drawable as its icon.
     */
    fun showAlert(title: String, message: String, finishOnClick: Boolean) {
        showMessageDialog(
            title,
            message,
            finishOnClick,
            ik.emerge.velsario.R.drawable.ic_dialog_alert
        )
    }

    /**
     * Not cancelable, so only a button closes it. The positive button (FinishOnClickListener mode
     * 0) cancels the dialog and finishes the activity when finishAfterDisplay is true. The
     * negative button (PermissionDialogListener mode 0) opens the card device list with request
     * code 1220.
     */
    fun showErrorDialog(title: String, message: String, finishAfterDisplay: Boolean) {
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setIcon(androidx.core.content.ContextCompat.getDrawable(this, ik.emerge.velsario.R.drawable.ic_unsuccessful_v2))
            .setPositiveButton(
                StringTable.get(29360),
                FinishOnClickListener(finishAfterDisplay, this, 0)
            )
            .setNegativeButton(
                StringTable.get(29361),
                PermissionDialogListener(this, 0)
            )
            .create()
            .show()
    }

    /**
     * With closeActivity true the dialog has no buttons and closes itself. With false it is
     * cancelable and stays open until its positive button, back or an outside touch closes it.
     * Neither branch finishes the activity.
     */
    fun showMessageDialog(title: String, message: String, closeActivity: Boolean, icon: Int) {
        if (closeActivity) {
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setIcon(androidx.core.content.ContextCompat.getDrawable(this, icon))
                .create().apply {
                    show()
                    // Dismisses the dialog automatically after a short delay
                    val handler = Handler()
                    val runnable = DismissDialogRunnable(this, 0)
                    setOnDismissListener(
                        RemoveCallbackOnDismiss(handler, runnable, 0)
                    )
                    // The runnable fires 1900 ms (1.9 s) after show. The dismiss listener set
                    // above holds the same handler and runnable, so a user who closes the dialog
                    // earlier also passes through that listener.
                    handler.postDelayed(runnable, 1900)
                }

        } else {
            AlertDialog.Builder(this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setIcon(
                    androidx.core.content.ContextCompat.getDrawable(
                        this, ik.emerge.velsario.R.drawable.ic_dialog_alert
                    )
                )
                .setPositiveButton(StringTable.get(29365), DismissDialogClickListener(0))
                .create().show()
        }
    }

    /**
     * The two targets are told apart in onActivityResult by request code: 1320 for the Mirivo
     * mover dialog and 1220 for the card device list.
     */
    fun startDeviceListActivity(mirivoMoverDevice: Boolean, isForPrinting: Boolean) {
        // startKey carries isForPrinting for both targets; the Mirivo target also gets a second
        // extra set to true.
        val startKey = StringTable.get(29366)
        val intent: Intent
        val requestCode: Int
        if (mirivoMoverDevice) {
            intent = Intent(this, MirivoMoverDialogActivity::class.java)
            intent.putExtra(StringTable.get(29367), true)
            requestCode = 1320
        } else {
            intent = Intent(this, CardDeviceListActivity::class.java)
            intent.putExtra(startKey, isForPrinting)
            requestCode = 1220
        }
        intent.putExtra(startKey, isForPrinting)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Returns the dialog without showing it, so callers must call show(). Back and outside touches
     * cannot close it. The positive button runs the given listener, and the negative one is
     * ErrorDialogClickListener mode 0, which dismisses the dialog and shows payload as a short
     * toast.
     */
    fun createPermissionDialog(
        title: String,
        message: String,
        payload: String,
        listener: PermissionDialogListener
    ): AlertDialog {

        return AlertDialog.Builder(this)
            .setIcon(ik.emerge.velsario.R.mipmap.ic_launcher_round)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(StringTable.get(29368), listener)
            .setNegativeButton(
                StringTable.get(29369),
                ErrorDialogClickListener(this, payload, 0)
            )
            .create()
    }

    override fun onContextItemSelected(menuItem: MenuItem): Boolean {
        return super.onContextItemSelected(menuItem)
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        var metaData: Bundle? = null
        try {
            // If the lookup throws, the exception is only printed and metaData stays null, so the
            // intent alone decides about the action bar.
            metaData = packageManager.getActivityInfo(
                componentName,
                PackageManager.GET_META_DATA
            ).metaData
        } catch (unused: PackageManager.NameNotFoundException) {
            unused.printStackTrace()
        } catch (unused2: NullPointerException) {
            unused2.printStackTrace()
        }
        val extras = intent
        val extraKey = StringTable.get(29372)
        if (metaData != null && metaData.getBoolean(
                StringTable.get(29373),
                false
            )
        ) {
            // Writes back into the launching intent so that the single check below covers both
            // sources.
            extras.putExtra(extraKey, false)
        }
        // The default is true, so the bar is hidden only when the meta-data flag is set or the
        // caller put false under extraKey. Example: with no extra and no flag the check reads true
        // and the bar stays visible.
        if (!intent.getBooleanExtra(extraKey, true)) {
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.hide()
            }
        }
        setContentView(ik.emerge.velsario.R.layout.main)
        // Starts each time with a fresh photo file for camera captures
        photoFile = File(
            File(filesDir, StringTable.get(29374)),
            StringTable.get(29375)
        )
        // An existing file implies its parent exists, so only the missing case needs mkdirs; the
        // file itself is not created here.
        if (photoFile!!.exists()) {
            photoFile!!.delete()
        } else {
            photoFile!!.parentFile.mkdirs()
        }
        // Requests a 32-bit RGBA surface format for the window.
        window.setFormat(PixelFormat.RGBA_8888)
    }

    override fun onCreateContextMenu(
        contextMenu: ContextMenu,
        view: View,
        contextMenuInfo: ContextMenu.ContextMenuInfo
    ) {
        super.onCreateContextMenu(contextMenu, view, contextMenuInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    final override fun onPause() {
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val deniedMessage = StringTable.get(29381)
        val grantedMessage = StringTable.get(29382)
        val logTag = StringTable.get(29383)
        // Only the first grant result is checked. An empty array, as from an interrupted request,
        // leaves both branches untaken. Picker results come back under request code 2.
        if (requestCode == 101 && grantResults.size > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(logTag, grantedMessage)
                val intent = Intent(
                    StringTable.get(29384),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
                startActivityForResult(intent, 2)
            } else {
                Log.d(logTag, deniedMessage)
                // When the system advises against a rationale, nothing is shown. Otherwise the
                // dialog's positive button (PermissionDialogListener mode 1) requests again with
                // code 101, so this branch can repeat after each denial.
                if (shouldShowRequestPermissionRationale(
                        StringTable.get(29385)
                    )
                ) {
                    createPermissionDialog(
                        StringTable.get(29388),
                        StringTable.get(29386),
                        StringTable.get(29387),
                        PermissionDialogListener(this, 1)
                    ).show()
                }
            }
        }
        // Same shape as the 101 branch but for the camera. The capture result comes back under
        // 1337, and the rationale dialog uses PermissionDialogListener mode 2, which re-requests
        // with 100.
        if (requestCode == 100 && grantResults.size > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(logTag, grantedMessage)
                val intent2 =
                    Intent(StringTable.get(29389))
                // photoFile must already be set by onCreate. FileProvider throws
                // IllegalArgumentException if the file lies outside the paths configured for that
                // authority.
                val uriForFile = FileProvider.getUriForFile(
                    this, StringTable.get(29390),
                    photoFile!!
                )
                intent2.putExtra(StringTable.get(29391), uriForFile)
                // Both grants let the receiving app write the capture into the URI and read it
                // back.
                intent2.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                intent2.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    // When no app can handle the intent, the user sees a toast instead of a crash.
                    startActivityForResult(intent2, 1337)
                } catch (unused: ActivityNotFoundException) {
                    Toast.makeText(
                        this,
                        ik.emerge.velsario.R.string.msg_no_camera,
                        Toast.LENGTH_LONG
                    ).show()
                }
            } else {
                Log.d(logTag, deniedMessage)
                if (shouldShowRequestPermissionRationale(
                        StringTable.get(29392)
                    )
                ) {
                    createPermissionDialog(
                        StringTable.get(29395),
                        StringTable.get(29393),
                        StringTable.get(29394),
                        PermissionDialogListener(this, 2)
                    ).show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {}

    override fun grantUriPermission(toPackage: String, uri: Uri, modeFlags: Int) {
    }
}
