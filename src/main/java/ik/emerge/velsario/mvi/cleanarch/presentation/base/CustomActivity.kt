/*
 * Base activity that screens extend: it locks portrait orientation, builds a custom action bar
 * with a title and optional wallet balance, and reports screen views and errors through an
 * injected EventTracker. It also runs a card-reader connection flow. checkDeviceConnectionStatus
 * stores a context name shared by every instance and, for EDGE adapters, passes the wired-headset
 * state to setConStatus. setConStatus then either starts authorisation with that context name or
 * shows the single card alert dialog, which each showCardAlert call replaces. The broadcast
 * receiver exists only after onCreate, and onResume refreshes wallet observation before logging a
 * screen-view event.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.belrirex.sdk.audiointerface.EMAudioInterfaceException
import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.entry.EmergeSDK
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.helper.TransactionHelper
import com.google.android.material.snackbar.Snackbar

import ik.emerge.velsario.R
import ik.emerge.velsario.custom.widget.IconDialog
import app.binding.ToolbarWithWalletBinding
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.BroadcastReceiverHelper
import ik.emerge.velsario.helper.DialogHelper
import ik.emerge.velsario.helper.LogHelper
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.bluetoothdevices.carddevices.CardDeviceListActivity
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.PerformLogout
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.servicescommon.analytics.helpers.logScreenViewEvent
import ik.emerge.velsario.uicontrollers.ConnectorStateHandler
import ik.emerge.velsario.uicontrollers.ktx.MirivoMoverDialogActivity
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity
import ik.emerge.velsario.vend.modules.wallet.ui.components.WalletToolbarComponent
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.flow.flowOf

import app.strings2.StringTable

/**
 * Subclasses override screenTitle to get a screen-view event on each resume; of the
 * ConnectorStateHandler callbacks, setConStatus drives the card flow and btDisconnect does
 * nothing.
 */
abstract class CustomActivity : AppCompatActivity(), ConnectorStateHandler {

    /**
     * Created in onCreate and null until then, so registerReceiver and unregisterReceiver do
     * nothing if called earlier.
     */
    private var mReceiver: BroadcastReceiver? = null
    /**
     * Only one card alert is kept; showCardAlert dismisses the shown one before replacing it, and
     * setConStatus attaches its dismiss listener to whichever is current.
     */
    private var cardAlert: IconDialog? = null

    /**
     * Scoped to this activity; its wallet flow feeds the action-bar wallet component and is
     * observed again on every resume.
     */
    private val walletViewModel: WalletViewModel by viewModels()

    /**
     * Must be injected before onStart, onResume or any logging method runs, or the lateinit access
     * throws.
     */
    @Inject
    lateinit var tracker: EventTracker

    /**
     * Fixed at true, so both branches of setConStatus always run their payment steps.
     */
    val paymentType = true

    public override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mReceiver = BroadcastReceiverHelper()

        // Reads this activity's own manifest metadata; a failed lookup leaves ai null and the
        // metadata check below is skipped.
        var ai: ActivityInfo? = null
        try {
            ai = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        val intentExtra = StringTable.decode(19304)
        // When the metadata flag is set, the extra on the launching intent is forced to false;
        // otherwise it keeps whatever value the caller sent.
        if (ai != null && ai.metaData != null) {
            if (ai.metaData.getBoolean(StringTable.decode(19305), false)) {
                intent.putExtra(intentExtra, false)
            }
        }

        intent.getBooleanExtra(intentExtra, true)

        // Uses a 32-bit window format with dithering.
        window.setFormat(PixelFormat.RGBA_8888)
        window.addFlags(WindowManager.LayoutParams.FLAG_DITHER)
    }

    /**
     * Derived from the runtime subclass, so each screen reports its own lower-cased class name
     * after the replacement; logError sends it with every error event.
     */
    val screenName: String
        get() = this.javaClass.simpleName.lowercase(Locale.ROOT).replace(StringTable.decode(19291), StringTable.decode(19292))

    // Utility method to convert amount to a formatted string
    fun formatAmountString(amount: Long): String {
        // The amount is in hundredths: 1234 becomes 12.34 in the display formatter, prefixed with
        // the currency string.
        return ik.emerge.velsario.helper.MiscHelper.getCurrencyString(this) +
                ik.emerge.velsario.helper.MiscHelper.getDisplayMoneyFormatter()
                    .format(amount / 100.0)
    }

    // Use the setupActionBar method to set up the action bar with a title and a close button
    fun setupActionBar(title: Int, showBalance: Boolean) {
        // supportActionBar is null when the theme has no action bar, and then nothing is set.
        supportActionBar?.apply {
            setCustomView(actionBarView(title, showBalance))
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setDisplayUseLogoEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    // Use the setupActionBar method to set up the action bar with a title and a close button
    fun setupActionBar(title: Int) {
        supportActionBar?.apply {
            setCustomView(actionBarView(title))
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setDisplayUseLogoEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Same custom view as setupActionBar but without the up arrow or logo, for screens with no
     * back navigation.
     */
    fun setupActionBarNoBack(title: Int) {
        supportActionBar?.apply {
            setCustomView(actionBarView(title))
            setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }
    }

    /**
     * Inflates a new view on each call; showWallet defaults to false, so the one-argument variants
     * hide the wallet.
     */
    private fun actionBarView(title: Int, showWallet: Boolean = false) =
        ToolbarWithWalletBinding.inflate(layoutInflater).run {


            // Makes the custom view span the full action-bar width.
            root.layoutParams =
                ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.WRAP_CONTENT
                )
            // Sets the title from the resource id; the wallet component below is tied to this
            // activity's lifecycle, gets a one-value flow of showWallet plus the view model's
            // wallet, and opens MyWalletActivity on its action.
            this.title.setText(title)

            // Call the WalletToolbarComponent
            WalletToolbarComponent(
                lifecycleOwner = this@CustomActivity,
                binding = vendWalletToolbar,
                onAction = {
                    startActivity(
                        Intent(
                            root.context,
                            MyWalletActivity::class.java
                        )
                    )
                }
            ).collectState(flowOf(showWallet), walletViewModel.wallet)

            root

        }


    /**
     * contextName goes into the companion field, where setConStatus later passes it to startAuth;
     * it is shared by all instances. Only EDGE adapters are handled, and any other type returns
     * without reporting a status.
     */
    fun checkDeviceConnectionStatus(ctx: Context?, contextName: String) {
        CONTEXT_NAME = contextName

        if (PersistentHelper.getAdapterType(ctx) == Device.types.EDGE) {
            try {
                // A failure while setting the SDK device type is printed and ignored, so the
                // status is still reported.
                EmergeSDK.getInstance(this).setDeviceType(Device.types.EDGE)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // The wired-headset flag is passed straight to setConStatus as the connection status.
            val audio = getSystemService(
                StringTable.decode(19283)
            ) as AudioManager
            //Check headset is plugged in
            setConStatus(audio.isWiredHeadsetOn)
        }
    }

    /**
     * Null by default, in which case logPrepaidEvents logs nothing.
     */
    open val screenTitle: Int?
        get() = null

    fun overlayClickHandler(view: View?) {}
    /**
     * The result comes back under request code 1320 when chooseDeviceType is true and 1220 for the
     * card device list, so result handling must check these codes.
     */
    fun showMirivoSelectionDialog(
        isEdgeType: Boolean,
        chooseDeviceType: Boolean,
        autoSelectDevice: Boolean
    ) {
        val chooseDevice: Intent
        val requestCode: Int
        if (chooseDeviceType) {
            chooseDevice = Intent(
                this,
                MirivoMoverDialogActivity::class.java
            )
            chooseDevice.putExtra(StringTable.decode(19323), true)
            chooseDevice.putExtra(StringTable.decode(19322), autoSelectDevice)
            chooseDevice.putExtra(StringTable.decode(19324), isEdgeType)
            requestCode = 1320
        } else {
            chooseDevice = Intent(
                this,
                CardDeviceListActivity::class.java
            )
            chooseDevice.putExtra(StringTable.decode(19322), autoSelectDevice)
            requestCode = 1220
        }
        startActivityForResult(chooseDevice, requestCode)
    }

    /**
     * The filter action is chosen by the adapter type stored at call time, so a later adapter
     * change needs a fresh registration.
     */
    fun registerReceiver() {
        val filter: IntentFilter =
            if (PersistentHelper.getAdapterType(this) == Device.types.EDGE) {
                IntentFilter(StringTable.decode(19313))
            } else {
                IntentFilter(StringTable.decode(19314))
            }
        if (mReceiver != null) {
            registerReceiver(mReceiver, filter)
        }
        super.onResume()
    }

    /**
     * Pair this with registerReceiver, because the platform throws IllegalArgumentException when
     * unregistering a receiver that was never registered.
     */
    fun unregisterReceiver() {
        if (mReceiver != null) {
            unregisterReceiver(mReceiver)
        }
    }

    /**
     * Only true counts as connected, so null takes the disconnected branch.
     */
    override fun setConStatus(connected: Boolean?) {
        val audio =
            getSystemService(
                StringTable.decode(19315)
            ) as AudioManager

        if (connected == true) {
            LogHelper.logInfo(StringTable.decode(19317))
            if (paymentType) {
                // The card alert is dismissed before authorisation starts with the stored
                // CONTEXT_NAME; audio-interface and other exceptions are printed and swallowed.
                DialogHelper.dismissCardDialogue(cardAlert)
                try {
                    TransactionHelper.startAuth(this, CONTEXT_NAME)
                } catch (e1: EMAudioInterfaceException) {
                    e1.printStackTrace()
                    LogHelper.logInfo(StringTable.decode(19318))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } else {
            LogHelper.logInfo(StringTable.decode(19319))
            if (paymentType) {
                // showCardAlert assigns cardAlert synchronously before the !! access below, so it
                // is non-null there; if the dialog is dismissed while no wired headset is plugged
                // in, the activity finishes.
                showCardAlert(R.drawable.card_logo, true)
                //Dismiss dialog when it's cancelled by clicking outside or back pressed
                cardAlert!!.setOnDismissListener(DialogInterface.OnDismissListener { dialog: DialogInterface? ->
                    if (!audio.isWiredHeadsetOn) {
                        finish()
                    }
                })
            }
        }
    }

    /**
     * Bluetooth disconnects are ignored here.
     */
    override fun btDisconnect(type: ConnectorStateHandler.btType) {}

    /**
     * Uses the default alert text and keeps the same instance lock as the three-argument form.
     */
    @Synchronized
    fun showCardAlert(drawable: Int, isCancelable: Boolean) {
        showCardAlert(drawable, isCancelable, StringTable.decode(19321))
    }

    @Synchronized
    fun showCardAlert(drawable: Int, isCancelable: Boolean, text: String?) {
        // The old listener is cleared before dismissing, so replacing an alert does not fire the
        // finish-on-dismiss listener set by setConStatus.
        if (cardAlert != null && cardAlert!!.isShowing()) {
            cardAlert!!.setOnDismissListener(null)
            cardAlert!!.dismiss()
        }
        val builder = IconDialog.Builder(this)
        builder.setIcon(drawable)
        builder.setCancelable(isCancelable)
        builder.setText(text)
        cardAlert = IconDialog(this)
        cardAlert = builder.create()
        // The dialog is built on the calling thread but shown on the UI thread; exceptions from
        // show are printed, not rethrown.
        runOnUiThread {
            try {
                if (cardAlert != null) {
                    cardAlert!!.show()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onDestroy() {
        super.onDestroy()
    }

    public override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
    }

    public override fun onContextItemSelected(item: MenuItem): Boolean {
        return super.onContextItemSelected(item)
    }

    /**
     * Sends one event whose three parameters are the title, the message and screenName.
     */
    fun logError(title: String, message: String) {
        val eventParams: Map<String, String> = mapOf(
            StringTable.decode(19298) to title,
            StringTable.decode(19300) to message,
            StringTable.decode(19301) to screenName
        )
        tracker.track(StringTable.decode(19302), eventParams)
    }

    /**
     * Logs out through PerformLogout using this activity and the tracker; show_dialog is passed
     * through unchanged.
     */
    fun performLogout(context: Context?, show_dialog: Boolean) {
        PerformLogout(tracker).logout(this, show_dialog)
    }

    fun logEventEmail(eventId: Int) {
        GeneralUtils.logEventEmail(tracker, eventId)
    }

    fun logEventEmail(eventId: Int, errorMsg: String?, type: String?) {
        GeneralUtils.logEventEmail(tracker, eventId, errorMsg, type)
    }


    /**
     * Deletes only the first completed transaction the query returns, removing its items before
     * the transaction itself; an empty result does nothing, and any exception is printed and
     * swallowed.
     */
    fun clearTransaction() {
        try {
            val list: MutableList<Transaction> =
                Transaction.retrieveFromDB(StringTable.decode(19285) + Transaction.STATUS_COMPLETE, null, null, true)
            if (list.size > 0) {
                val tran: Transaction = list.get(0)

                var itemList: MutableList<TransactionItem> =
                    TransactionItem.retrieveFromDB(
                        StringTable.decode(19287) + tran.row_id,
                        null,
                        null,
                        true
                    )
                var c = itemList.size
                for (i in 0..<c) {
                    val item: TransactionItem = itemList.get(i)
                    item.deleteFromDB(false)
                }
                tran.deleteFromDB(false)

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds the dialog but does not show it, so the caller must call show; it stays cancelable.
     */
    fun showNfcDialog(title: String?, message: String?, drawable: Int): Dialog {
        val mContext: Context = this
        val builder = AlertDialog.Builder(mContext)
        builder.setCancelable(true)
        // Get the layout inflater
        val inflater = layoutInflater
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        val dialogView = inflater.inflate(R.layout.layout_nfc_dialog, null)
        val txtTitle = dialogView.findViewById<TextView>(R.id.title)
        txtTitle.text = title
        val txtMessage = dialogView.findViewById<TextView>(R.id.message)
        txtMessage.text = message
        val imgBG = dialogView.findViewById<ImageView>(R.id.background)
        imgBG.setImageDrawable(ContextCompat.getDrawable(mContext, drawable))
        builder.setView(dialogView)
        val alertDialog = builder.create()
        // The window feature is requested before the dialog is shown, and the transparent
        // background lets the inflated layout supply its own look.
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        if (alertDialog.window != null) {
            alertDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        }
        return alertDialog
    }

    fun showSnackBar(
        view: View?,
        message: String?,
        action: String?,
        listener: View.OnClickListener?
    ): Snackbar? {
        var snack: Snackbar? = null
        // Below API level M no snackbar is made and null is returned; view and message must be
        // non-null, or the !! checks throw.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            snack = Snackbar.make(view!!, message!!, Snackbar.LENGTH_LONG)
                .setAction(action, listener)
                .setActionTextColor(getColor(R.color.white))
        }
        return snack
    }


    /**
     * Returned unshown and not cancelable, so the only way out is OK, which finishes this
     * activity.
     */
    fun showEnrollToPDeviceDialog(): AlertDialog {


        val mContext = this
        val alertDialog = AlertDialog.Builder(mContext)
            .setTitle(getString(R.string.lbl_prompt))
            .setCancelable(false)
            .setIcon(R.drawable.ic_error)
            .setMessage(getString(R.string.msg_enroll_failed))
            .setPositiveButton(
                R.string.lbl_ok
            ) { dialog, which -> mContext.finish() }.create()
        return alertDialog
    }


    /**
     * Joins the stored values with a comma, so latitude "1.5" and longitude "2.5" give "1.5,2.5";
     * if either is empty, a fixed default string is returned.
     */
    fun getUserLocation(): String {
        return if (ik.emerge.velsario.helper.PersistentHelper.getLatitude()
                .isEmpty() || ik.emerge.velsario.helper.PersistentHelper.getLongitude().isEmpty()
        ) {
            StringTable.decode(19297)
        } else "${ik.emerge.velsario.helper.PersistentHelper.getLatitude()},${ik.emerge.velsario.helper.PersistentHelper.getLongitude()}"
    }

    /**
     * Reads the adapter type from the SDK's PersistentHelper, not the app helper that
     * getUserLocation uses.
     */
    fun getSelectedDeviceType(): Device.types {
        return PersistentHelper.getAdapterType(this)
    }


    private fun logPrepaidEvents() {

        val menuOption = screenTitle
        if (menuOption != null) {
            logScreenViewEvent(tracker, menuOption)
        }
    }

    /**
     * Reports the lower-cased simple class name with its own replacement applied to the tracker as
     * the screen name each time the activity starts.
     */
    public override fun onStart() {
        super.onStart()

        val className = this::class.java.simpleName.lowercase(Locale.ROOT).replace(StringTable.decode(19311), StringTable.decode(19312))

        tracker.screen(className)
    }

    /**
     * Wallet observation restarts before the screen-view event, and both repeat on every resume.
     */
    public override fun onResume() {
        super.onResume()

        walletViewModel.observeWallet()
        logPrepaidEvents()

    }

    companion object {
        /**
         * Shared by all activities, and keeps its default until checkDeviceConnectionStatus first
         * sets it.
         */
        private var CONTEXT_NAME = StringTable.decode(19271)
    }
}
