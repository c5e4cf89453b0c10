/*
 * Runs a payment transaction screen whose kind comes from an integer intent extra, and reacts to
 * NFC, edge-device and card-reader changes for that kind. onCreate stores the type in
 * TopPaymentViewModel, builds the action bar title from it, and registers a launcher whose result
 * either finishes the screen, reports a connection or reports a failure. It then checks enrollment
 * or card-device permissions and finally creates the transaction. The tap-on-phone handler gets a
 * provider for the injected repository in onCreate and on each NFC change, and the provider is
 * cleared in onDestroy. Bluetooth in BluetoothDeviceViewModel starts disabled, is enabled only
 * when a reader is known to be connected, and is disabled again when the pin pad disconnects.
 */
package ik.emerge.velsario.transaction.ui

import app.analytics2.trackScreenName
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import com.velsario.iksdk.android.mirivo.connectivity.ui.MirivoDeviceListViewModel
import com.velsario.iksdk.mirivo.data.DeviceType
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentContainerBinding
import app.receivers.EventTracker
import ik.emerge.velsario.R
import ik.emerge.velsario.base.ui.activity.FinishOnDismissListener
import ik.emerge.velsario.bluetoothdevices.ui.BluetoothDeviceViewModel
import ik.emerge.velsario.cart.ui.CartViewModel
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.showToastMessage
import ik.emerge.velsario.payments.card.datects.DatectsDeviceReceiver
import ik.emerge.velsario.payments.card.taponphone.data.repositories.TapOnPhoneRepository2
import ik.emerge.velsario.payments.card.taponphone.ui.viewmodels.TopPaymentViewModel
import ik.emerge.velsario.payments.card.taponphone.viewmodels.TopCapabilityViewModel
import javax.inject.Inject
import app.strings2.StringTable

@AndroidEntryPoint
class TransactionActivity : InjectableTransactionActivity() {
    /**
     * All view models are obtained with viewModels, so each is scoped to this activity and kept
     * across configuration changes.
     */
    private val topPaymentViewModel by viewModels<TopPaymentViewModel>()
    private val bluetoothDeviceViewModel by viewModels<BluetoothDeviceViewModel>()
    private val topCapabilityViewModel by viewModels<TopCapabilityViewModel>()
    private val mirivoDeviceListViewModel by viewModels<MirivoDeviceListViewModel>()
    private val cartViewModel by viewModels<CartViewModel>()

    @Inject
    lateinit var tapOnPhoneHandler: EventTracker

    @Inject
    lateinit var tapOnPhoneRepository: TapOnPhoneRepository2

    /**
     * Acts only when the transaction is tap on phone and topCapabilityViewModel reports NFC
     * capability. NFC turning off shows the required dialog, and NFC turning back on dismisses
     * nfcDialog if it is visible. The provider is set again first, so the handler can reach the
     * repository on every call.
     */
    override fun onNfcStateChanged(enabled: Boolean) {
        super.onNfcStateChanged(enabled)
        tapOnPhoneHandler.setRepositoryProvider { tapOnPhoneRepository }
        // 6 is the tap on phone transaction type
        if (topPaymentViewModel.getTransactionType() == 6 && topCapabilityViewModel.isNfcEnabled()) {
            if (!enabled) {
                showRequiredDialog {}
            } else {
                nfcDialog?.takeIf { it.isShowing }?.dismiss()
            }
        }
    }

    /**
     * Builds a new message dialog on every call and attaches a FinishOnDismissListener with 4 to
     * this activity. When the device is enabled, the dialog is dismissed instead of shown and
     * device authentication starts. Otherwise it is shown.
     */
    override fun onEdgeDeviceConnectionStatus(enabled: Boolean) {
        createMessageDialog(true) {}.apply {
            setOnDismissListener(FinishOnDismissListener(this@TransactionActivity, 4))
            uiBinder.apply {
                btnText = StringTable.get(54126)
                txtTitle.visibility = View.INVISIBLE
                title = getString(R.string.okay)
            }
            if (enabled) {
                dismiss()
                bluetoothDeviceViewModel.startDeviceAuth()
            } else {
                show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil
            .setContentView<FragmentContainerBinding>(this, R.layout.transaction)
        cartViewModel.observeCartEmpty()

        // A missing extra gives -1, which takes the fallback title below.
        topPaymentViewModel.setTransactionType(intent.getIntExtra(StringTable.get(54128), -1))
        bluetoothDeviceViewModel.setBluetoothEnabled(false)

        // For example, type 1 gives the cash label, while 4 and -1 use the table string.
        val titleType = when (topPaymentViewModel.getTransactionType()) {
            0 -> getString(R.string.txt_card)
            1 -> getString(R.string.txt_cash)
            2 -> getString(R.string.txt_mp_qr)
            3 -> getString(R.string.txt_mp_invoice)
            5 -> getString(R.string.title_payment_pay_link)
            6 -> getString(R.string.txt_title_top)
            else -> StringTable.get(54129)
        }
        // The title joins the type label, a table string and the transaction title. The same text
        // is used for both screen tracking and the action bar.
        val title = "$titleType${StringTable.get(54130)}${resources.getString(R.string.title_transaction)}"

        trackScreenName(analyticsTracker, title)
        setupActionBar(titleText = title)

        // Only a RESULT_OK result that carries data is handled. Any other result is ignored.
        registerActivityLauncher { activityResult ->
            activityResult.data?.takeIf { activityResult.resultCode == Activity.RESULT_OK }
                ?.let { data ->
                    val isConnectedSDK = if (this.bluetoothDeviceViewModel.isMicroServicesMirivoEnabled())
                        data.getBooleanExtra(StringTable.get(73947), false)
                    else
                        data.getBooleanExtra(StringTable.get(73947), false)
                    val isDeviceAlreadyConnected =
                        if (this.bluetoothDeviceViewModel.isMicroServicesMirivoEnabled())
                            data.getBooleanExtra(StringTable.get(73948), false)
                        else
                            data.getBooleanExtra(StringTable.get(73948), false)
                    // The already-connected case is checked first. A result with both flags true
                    // therefore finishes the screen without a success message.
                    when {
                        (isDeviceAlreadyConnected) -> {
                            bluetoothDeviceViewModel.setBluetoothEnabled(false)
                            finish()
                        }

                        isConnectedSDK -> {
                            showSuccessMessage(
                                title = getString(R.string.title_connected),
                                message = getString(R.string.txt_connected),
                                shouldAutoFinish = true
                            )

                            // Micro services devices only record the device type; SDK devices are connected here
                            if (bluetoothDeviceViewModel.isMicroServicesMirivoEnabled())
                                mirivoDeviceListViewModel.saveConnectedCardDeviceType(DeviceType.BLUPAD)
                            else {
                                bluetoothDeviceViewModel.setBluetoothEnabled(true)
                                bluetoothDeviceViewModel.startDeviceAuth()
                            }
                        }

                        else -> {
                            showAlertFailedToConnect(
                                title = getString(R.string.title_failed),
                                message = getString(R.string.txt_failed),
                                finishScreen = true
                            )
                        }
                    }
                }
        }

        // The lambda reads the repository through this activity, which is why onDestroy clears the
        // provider.
        tapOnPhoneHandler.setRepositoryProvider { tapOnPhoneRepository }

        // A tap-on-phone transaction on a device that is not enrolled shows the required dialog,
        // and the rest of setup continues.
        if (topPaymentViewModel.getTransactionType() == 6 &&
            !topCapabilityViewModel.isDeviceEnrolled()
        ) {
            showRequiredDialog {}
        }

        // 0 is the card transaction type
        if (topPaymentViewModel.getTransactionType() == 0) {
            // On the micro-services path, only Bluetooth permissions are requested. Otherwise, an
            // already connected pin pad enables Bluetooth and starts authentication before the
            // permission check, and a missing card device logs an error and shows the card machine
            // prompt.
            when {
                (bluetoothDeviceViewModel.isMicroServicesMirivoEnabled()) -> {
                    Log.d(StringTable.get(54131), StringTable.get(54132))
                    ensureBluetoothPermissions()
                }

                else -> {
                    if (bluetoothDeviceViewModel.isPinPadConnected()) {
                        bluetoothDeviceViewModel.setBluetoothEnabled(true)
                        bluetoothDeviceViewModel.startDeviceAuth()
                    }
                    ensureCardDevicePermissions(true) {
                        GeneralUtils.logError(StringTable.get(73307))
                        showCardMachineRequired()
                    }
                }
            }
        }

        // A failure to create the transaction shows a toast and logs the cause but leaves the
        // screen open.
        try {
            topPaymentViewModel.createNewTransaction()
        } catch (e: Exception) {
            showToastMessage(
                getString(R.string.analytics_sql_error_creating_transaction),
                0,
                analyticsTracker,
                screenName
            )
            GeneralUtils.logErrorWithCause(StringTable.get(54134), e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // nfcDialog is dismissed only when the activity is really finishing. The device session is
        // closed and the provider is cleared on every destroy, including one caused by a
        // configuration change.
        if (isFinishing) nfcDialog?.takeIf { it.isShowing }?.dismiss()
        topPaymentViewModel.closeDeviceSession()
        tapOnPhoneHandler.setRepositoryProvider(null)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action bar home arrow goes through back handling, so it acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun onDeviceStateChanged(state: DatectsDeviceReceiver.BluetoothDeviceState) {
        super.onDeviceStateChanged(state)
        // After the base handling, only a pin pad disconnect is handled here: Bluetooth is marked
        // disabled and a toast is shown.
        if (state == DatectsDeviceReceiver.BluetoothDeviceState.PINPAD_DISCONNECTED) {
            bluetoothDeviceViewModel.setBluetoothEnabled(false)
            showToastMessage(StringTable.get(54137), 0)
        }
    }
}
