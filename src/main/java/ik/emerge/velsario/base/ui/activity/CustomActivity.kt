/*
 * Gives the screens that extend it shared behavior: a portrait lock, registration of the connector
 * broadcast receiver, adapter authentication, progress and tap-on-phone dialogs, custom action
 * bars with a wallet balance, analytics events and amount formatting. onCreate creates the
 * connector receiver, and registerConnectorReceiver skips registration until it exists.
 * Authentication starts in one of two ways: startAuthentication calls it directly, and
 * onBluetoothStateChanged calls it when the connector reports true. Both pass the companion
 * authTag, which setAuthTag changes for every instance. The progress dialog is kept in the dialog
 * field. The wallet view model is observed on each resume and feeds the toolbar that actionBarView
 * builds.
 */
package ik.emerge.velsario.base.ui.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.ToolbarWithWalletBinding

import com.belrirex.sdk.device.data.Device
import com.belrirex.sdk.helper.PersistentHelper
import com.belrirex.sdk.helper.TransactionHelper
import com.google.android.material.snackbar.Snackbar
import com.velsario.iksdk.core.log.Logger

import app.analytics.AlertsService
import app.analytics2.trackAppEvent
import app.analytics2.trackScreenView
import app.connector.AppPreferences
import app.connector.ConnectorStateReceiver
import app.connector.DialogUtils
import app.connector.FormatUtils
import dialogs.ProgressDialogHolder
import app.strings2.StringTable

import ik.emerge.velsario.R
import ik.emerge.velsario.bluetoothdevices.carddevices.CardDeviceListActivity
import ik.emerge.velsario.datatypes.Transaction
import ik.emerge.velsario.datatypes.TransactionItem
import ik.emerge.velsario.helper.utils.SessionExpiryHandler
import ik.emerge.velsario.helper.utils.showToast
import ik.emerge.velsario.uicontrollers.ConnectorStateHandler
import ik.emerge.velsario.uicontrollers.ktx.MirivoMoverDialogActivity
import ik.emerge.velsario.vend.modules.wallet.ui.activities.MyWalletActivity
import ik.emerge.velsario.vend.modules.wallet.ui.components.WalletToolbarComponent
import ik.emerge.velsario.vend.modules.wallet.ui.viewmodels.WalletViewModel

import kotlinx.coroutines.flow.flowOf

import java.util.Locale

/**
 * Base activity with shared helpers, for example to exchange information with the card reader.
 */
abstract class CustomActivity : AppCompatActivity(), ConnectorStateHandler {
    /**
     * Current progress dialog; showDialogWithText replaces it and onBluetoothStateChanged
     * dismisses it when the connector reports a connection.
     */
    var dialog: ProgressDialogHolder? = null
    /**
     * Created in onCreate; while it is null, registerConnectorReceiver and
     * unregisterConnectorReceiver do nothing.
     */
    private var receiver: ConnectorStateReceiver? = null
    /**
     * Must be assigned before startAuthentication's error toast, trackEvent, showPaymentDialog or
     * a resume with a non-null resumeEventId reads it, or lateinit access throws.
     */
    lateinit var session: AlertsService
    /** The screens' name for the analytics service the members injector sets in [session]. */
    val analyticsTracker: AlertsService get() = session
    /**
     * Read in the authentication and connector callbacks; reading it before assignment throws.
     */
    lateinit var logger: Logger


    /**
     * Scoped to this activity by viewModels(); onResume calls observeWallet and actionBarView
     * collects its wallet flow.
     */
    private val viewModel: WalletViewModel by viewModels()
    /**
     * Whether the activity starts authentication when the adapter connects.
     */
    val isAuthEnabled: Boolean = true

    /**
     * Lowercases the class's simple name and replaces one StringTable substring with another.
     * Locale.ROOT keeps the result the same whatever the device language is. It labels toasts and
     * trackEvent.
     */
    val screenName: String
        get() = this.javaClass.simpleName.lowercase(Locale.ROOT).replace(StringTable.get(27533), StringTable.get(27534))

    /**
     * Screen view event tracked on resume; null tracks nothing.
     */
    open val resumeEventId: Int?
        get() = null

    /**
     * Deletes the first transaction returned by a StringTable-filtered query, together with its
     * items. Any exception is printed and swallowed, so callers never see a failure.
     */
    fun clearPendingTransaction() {
        try {
            val transactions = Transaction.retrieveFromDB(
                StringTable.get(27528),
                null,
                null,
                true
            )

            // With no match nothing is deleted; only index 0 is handled, even if several
            // transactions match.
            if (transactions.size > 0) {
                val transaction = transactions[0]
                val ref = transaction.reference

                // The reference is appended directly to the where-clause prefix to select this
                // transaction's items.
                val where = StringTable.get(27527) + ref

                val items = TransactionItem.query(
                    where,
                    null,
                    null,
                    true
                )

                var i = 0
                val size = items.size
                while (i < size) {
                    items[i].delete(false)
                    i++
                }

                // The transaction row is removed only after all of its items.
                transaction.deleteFromDB(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Builds the tap on phone dialog
    fun createTapOnPhoneDialog(
        title: String?,
        message: String?,
        @DrawableRes drawableId: Int,
    ): Dialog {
        // The dialog is cancelable and is returned unshown, so the caller must call show.
        val builder = AlertDialog.Builder(this).apply {
            setCancelable(true)
        }
        val view = layoutInflater.inflate(R.layout.dialog_tap_on_phone, null)
        // The !! assertions throw if the layout lacks any of these three views; a null title or
        // message shows empty text.
        view.findViewById<TextView>(R.id.title)!!.text = title
        view.findViewById<TextView>(R.id.message)!!.text = message
        view.findViewById<ImageView>(R.id.imageView)!!
            .setImageDrawable(
                ContextCompat.getDrawable(
                    this,
                    drawableId
                )
            )

        with(builder) {
            setView(view)
        }

        val dialog = builder.create()
        // Must run before the dialog installs its content, which for an AlertDialog happens when
        // it is first shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (dialog.window != null)
            // The string parses to 0, a fully transparent ARGB color, so only the inflated
            // layout's own background is visible.
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Integer.parseInt("00000000", 16)))
        return dialog
    }

    /**
     * No-op click handler for overlay views.
     */
    fun overlayClickHandler(v: View?) {
    }

    /**
     * Inflates the wallet toolbar at full width and sets the title from a string resource. The
     * wallet component collects a one-value flow of isWalletScreenEnabled together with the view
     * model's wallet flow, scoped to this activity's lifecycle. Tapping the balance opens
     * MyWalletActivity. The root is returned for use as an action bar custom view.
     */
    fun actionBarView(title: Int, isWalletScreenEnabled: Boolean): ConstraintLayout {
        val layoutParams = ActionBar.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val binding = ToolbarWithWalletBinding.inflate(layoutInflater)
        binding.root.layoutParams = layoutParams
        binding.title.setText(title)
        val balanceClickHandler = {
            val intent = Intent(binding.root.context, MyWalletActivity::class.java)
            startActivity(intent)
        }

        WalletToolbarComponent(
            lifecycleOwner = this,
            binding = binding.vendWalletToolbar,
            onAction = balanceClickHandler
        ).collectState(flowOf(isWalletScreenEnabled), viewModel.wallet)

        return binding.root
    }

    /**
     * Writes the companion authTag, so the change affects every instance and all later
     * authentication calls.
     */
    fun setAuthTag(tag: String) {
        authTag = tag
    }

    /**
     * Uses a fixed StringTable message and passes isWalletScreenEnabled on as the dialog's
     * cancelable flag.
     */
    @Synchronized
    fun showDialog(title: Int, isWalletScreenEnabled: Boolean) {
        showDialogWithText(title, isWalletScreenEnabled, StringTable.get(27557))
    }

    /**
     * Locks on this activity, as showDialog does, so two threads cannot interleave replacing the
     * dialog field.
     */
    @Synchronized
    private fun showDialogWithText(title: Int, isWalletScreenEnabled: Boolean, text: String) {
        // Dismisses a dialog that is still showing first, so at most one progress dialog per
        // activity is on screen.
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        val builder = ProgressDialogHolder.Builder(this)

        builder.setTitleRes(title)

        builder.setCancelable(isWalletScreenEnabled)

        builder.setMessage(text)
        dialog = ProgressDialogHolder(this)
        dialog = builder.build()
        // The dialog is built on the calling thread but shown on the UI thread; an exception from
        // show is printed, not rethrown.
        runOnUiThread {
            try {
                dialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Not cancelable; the OK button has no listener and only closes the dialog. It is returned
     * unshown.
     */
    fun createEnableTopDialog(): AlertDialog {
        return AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.txt_title_enable_top)).setCancelable(false).setIcon(R.drawable.ic_tap_on_phone_enable).setMessage(getString(R.string.txt_msg_enable_top))
            setPositiveButton(R.string.txt_ok, null)
        }.create()
    }


    /**
     * Registers the connector receiver on every call. It then starts authentication with authTag
     * unless TransactionHelper says a full reauth should be skipped. A failure is logged and shown
     * as a long toast with the exception message appended, and is not rethrown.
     */
    fun startAuthentication() {
        registerConnectorReceiver()
        if (!TransactionHelper.dontFullReAuth()) {
            try {
                TransactionHelper.startAuth(this, authTag)
            } catch (e: Exception) {
                logger.info(getString(R.string.communication_error_talking_to_adapter))
                val message = getString(R.string.communication_error_talking_to_adapter) + StringTable.get(27547) + e.message
                this.showToast(
                    message, Toast.LENGTH_LONG,
                    session,
                    screenName
                )
            }

        } else {
            logger.info(getString(R.string.skipping_full_reauth))
        }
    }
    fun showPaymentDialog(context: Context?, success: Boolean) {
        // Delegates to a SessionExpiryHandler built from session, passing this activity and the
        // success flag.
        SessionExpiryHandler(session).applyWindowFlag(this,success)
    }

    fun launchDeviceActivity(
        restart: Boolean,
        isMirivoDevice: Boolean,
        connectToPrevious: Boolean
    ) {
        // The result comes back with request code 1320 for the Mirivo screen or 1220 for the card
        // device list, which lets the two be told apart. Both receive connectToPrevious under the
        // same key.
        val intent: Intent
        val code: Int
        val partnerDeviceConnectedBefore = StringTable.get(27558)
        if (isMirivoDevice) {
            intent = Intent(this, MirivoMoverDialogActivity::class.java)
            // Only the Mirivo screen receives this extra and the restart flag.
            intent.putExtra(StringTable.get(27559), true)
            intent.putExtra(partnerDeviceConnectedBefore, connectToPrevious)
            intent.putExtra(StringTable.get(27560), restart)
            code = 1320
        } else {
            intent = Intent(this, CardDeviceListActivity::class.java)
            intent.putExtra(partnerDeviceConnectedBefore, connectToPrevious)
            code = 1220
        }
        startActivityForResult(intent, code)
    }

    /**
     * @param resId
     */
    fun setActionBarWithTitle(resId: Int) {
        val actionBar = supportActionBar
        // Does nothing when the theme provides no support action bar. setDisplayOptions with only
        // DISPLAY_SHOW_CUSTOM clears every other option, and the next two calls turn the logo and
        // up navigation back on. The wallet display is off.
        if (actionBar != null) {
            actionBar.setCustomView(actionBarView(resId, false))
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            actionBar.setDisplayUseLogoEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * @param resId
     */
    fun setActionBarTitle(resId: Int, isWalletScreenEnabled: Boolean = false) {
        // Same steps as setActionBarWithTitle, but the caller chooses the wallet flag; with the
        // default false the two behave the same.
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setCustomView(actionBarView(resId, isWalletScreenEnabled))
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            actionBar.setDisplayUseLogoEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    val adapterType: Device.types
        get() = PersistentHelper.getAdapterType(this)


    /**
     * Empty, so device type changes are ignored unless a subclass overrides this.
     */
    override fun onBluetoothDeviceChanged(type: ConnectorStateHandler.btType) {

    }

    /**
     * @param flag
     */
    override fun onBluetoothStateChanged(flag: Boolean?) {
        // Null and false both count as disconnected and are only logged. On true, the progress
        // dialog is dismissed before authentication starts, and an authentication error is only
        // logged.
        if (flag != null && flag) {
            // Only activities with authentication enabled start it on connect
            if (isAuthEnabled) {
                DialogUtils.dismissDialog(dialog)

                try {
                    TransactionHelper.startAuth(this, authTag)
                } catch (e: Exception) {
                    logger.info(getString(R.string.error_with_adapter))
                }

            }
        } else {
            logger.info(getString(R.string.adapter_unplugged))
        }
    }

    fun registerConnectorReceiver() {
        val intentFilter = IntentFilter(StringTable.get(27548))
        val connectorReceiver = receiver
        if (connectorReceiver != null) {
            // On API levels above TIRAMISU the receiver is registered with RECEIVER_EXPORTED;
            // lower levels use the two-argument overload.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                this.registerReceiver(connectorReceiver, intentFilter, Context.RECEIVER_EXPORTED)
            } else {
                registerReceiver(connectorReceiver, intentFilter)
            }
        }
    }

    val deviceDisplayName: String
        get() = if (AppPreferences.getNameFirstPart().isNotEmpty() && AppPreferences.getNameSecondPart().isNotEmpty()) {
            AppPreferences.getNameFirstPart() + StringTable.get(27541) + AppPreferences.getNameSecondPart()
        } else {
            StringTable.get(27540)
        }

    fun trackEvent(action: String, label: String) {
        // Sends action, label and screenName as a three-entry map through session.
        trackAppEvent(
            session, mapOf(
                StringTable.get(27544) to action,
                StringTable.get(27545) to label,
                StringTable.get(27546) to screenName
            )
        )
    }

    fun formatAmount(amount: Long): String {
        // The amount is in hundredths: 1999 becomes 19.99 before formatting, and the currency
        // symbol is prepended with no separator.
        return FormatUtils.getCurrencySymbol(this) + FormatUtils.createAmountFormat().format(amount / 100.0)
    }

    fun showSnackbar(
        root: View?,
        message: String?,
        actionText: String?,
        clickHandler: View.OnClickListener?
    ): Snackbar {
        // Root and message are asserted non-null, so null throws; the long-duration snackbar with
        // yellow action text is returned unshown.
        return Snackbar.make(root!!, message!!, Snackbar.LENGTH_LONG)
            .setAction(actionText, clickHandler)
            .setActionTextColor(getColor(R.color.velsario_yellow))
    }
    override fun onContextItemSelected(item: MenuItem): Boolean {
        return super.onContextItemSelected(item)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        receiver = ConnectorStateReceiver()

        // A flag in the activity's manifest metadata is passed on to the intent as false
        var info: Bundle? = null
        // A missing component is printed and leaves info null, which skips the flag check below.
        try {
            val ai: ActivityInfo = packageManager.getActivityInfo(
                getComponentName(),
                PackageManager.GET_META_DATA
            )
            info = ai.metaData
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

        if (info != null) {
            // Only a meta-data boolean set to true changes the intent; a missing key defaults to
            // false and adds nothing.
            if (info.getBoolean(StringTable.get(27551), false)) {
                intent.putExtra(StringTable.get(27552), false)
            }
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DITHER)
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        v: View,
        menuInfo: ContextMenu.ContextMenuInfo
    ) {
        super.onCreateContextMenu(menu, v, menuInfo)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * @param resId
     */
    fun setActionBarWithoutHome(resId: Int) {
        // Like setActionBarWithTitle, but the logo and up navigation stay off and the wallet
        // display is disabled.
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setCustomView(actionBarView(resId, false))
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)
            actionBar.setDisplayUseLogoEnabled(false)
            actionBar.setDisplayHomeAsUpEnabled(false)
        }
    }


    fun unregisterConnectorReceiver() {
        val connectorReceiver = receiver
        if (connectorReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException if this receiver is not currently
            // registered.
            unregisterReceiver(connectorReceiver)
        }
    }

    public override fun onResume() {
        super.onResume()
        // Observes the wallet again on every resume, then logs a screen view only when a subclass
        // supplies resumeEventId.
        viewModel.observeWallet()
        val eventId = resumeEventId
        if (eventId != null) trackScreenView(session, eventId)
    }

    override fun onStart() {
        super.onStart()
    }

    companion object {
        /**
         * Shared by all instances; it holds a StringTable default until setAuthTag replaces it.
         */
        var authTag: String = StringTable.get(27520)
    }
}
