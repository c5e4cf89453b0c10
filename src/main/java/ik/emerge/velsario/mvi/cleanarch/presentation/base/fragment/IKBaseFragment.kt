/*
 * Base fragment that gives each subclass a layout id, network monitoring, a logout helper, a
 * warning icon and a shared dialog. The logger is taken from AppRuntime while the fragment is
 * being constructed. The other helpers are built in onCreate and cleared in onDestroy. The network
 * receiver is registered only between onStart and onStop. Network state changes and dialog clicks
 * are only logged at debug level. The tap-on-phone dialog sends the user to card machine
 * selection.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base.fragment

import android.graphics.drawable.Drawable
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.domain.enums.RelevantScreen
import ik.emerge.velsario.settings.deviceselection.CardMachineSelectionActivity
import ik.emerge.velsario.mvi.cleanarch.utils.PerformLogout
import ik.emerge.velsario.network.NetworkReceiver
import ik.emerge.velsario.network.data.NetworkData
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import ik.emerge.velsario.toolbox.IKDialog
import ik.emerge.velsario.toolbox.IiKDialogClickListener

import java.util.Locale

import javax.inject.Inject

import ik.emerge.velsario.mvi.cleanarch.utils.logger.AppLogger
import core.AppRuntime
import app.strings2.StringTable

abstract class IKBaseFragment(
    resId: Int,
) : Fragment(resId), NetworkReceiver.NetWorkStateListener, IiKDialogClickListener {
    var warningDrawable: Drawable? = null

    /**
     * This is assigned once in the init block, so AppRuntime.instance must already be available
     * when any subclass is constructed.
     */
    private val logger: AppLogger

    /**
     * onCreate reads this to build the logout helper, so injection must finish before onCreate
     * reaches that line, or the lateinit access throws.
     */
    @Inject
    lateinit var tracker: EventTracker

    private var networkReceiver: NetworkReceiver? = null

    private var performLogout: PerformLogout? = null

    var iKDialog: IKDialog? = null

    init {
        AppRuntime.instance.logFactory().also { logFactory ->
            logger = logFactory.logger()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        networkReceiver = NetworkReceiver(requireContext(), this)
        performLogout =
            PerformLogout(
                tracker,
            )

        warningDrawable =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.exclamation_mark,
            )

        iKDialog = IKDialog(requireContext(), this)
    }

    /**
     * These are cleared here, not in onDestroyView, because onCreate sets them only once per
     * fragment instance. A view rebuilt without a new onCreate therefore still finds them set.
     */
    override fun onDestroy() {
        super.onDestroy()

        networkReceiver = null
        iKDialog = null
        performLogout = null
    }

    override fun onStart() {
        super.onStart()
        // The safe call makes this a no-op if onCreate never set the receiver. Pairing register
        // here with unRegister in onStop limits callbacks to the started period.
        networkReceiver?.register()
    }

    override fun onStop() {
        super.onStop()
        networkReceiver?.unRegister()
    }

    override fun onNetworkStateChange(networkData: NetworkData) {
        logger.logDebug(StringTable.lookup(7803) + networkData)
    }

    override fun iKDialogClickListener() {
        logger.logDebug(StringTable.lookup(7800))
    }

    /**
     * Locale.ROOT keeps the lowercasing the same in every device locale. For example, a class
     * named HomeFragment first becomes homefragment, and then the lookup-based replacement is
     * applied.
     */
    fun getScreenName(): String =
        this::class.java.simpleName
            .lowercase(
                Locale.ROOT,
            ).replace(StringTable.lookup(7797), StringTable.lookup(7798))

    /**
     * Does nothing if called after onDestroy, because the helper is null by then.
     */
    fun performLogout(showDialog: Boolean) {
        // Because of the safe call, requireActivity is not evaluated when the helper is null, so
        // nothing throws in that case.
        performLogout?.logout(
            requireActivity(),
            showDialog,
        )
    }

    /**
     * Returns the dialog without showing it, so the caller must call show().
     */
    fun enableTapOnPhoneDialog(): AlertDialog =
        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogStyle)
            .setTitle(R.string.txt_title_enable_top)
            .setMessage(StringTable.lookup(7792))
            .setIcon(R.drawable.setup_error)
            .setCancelable(true)
            .setPositiveButton(
                R.string.allow,
            ) { dialogInterface, _ ->
                dialogInterface.dismiss()
                // requireContext runs at click time, so the fragment must still be attached when
                // the button is pressed, or it throws.
                val intent =
                    Intent(
                        requireContext(),
                        CardMachineSelectionActivity::class.java,
                    )
                intent.addFlags(0)
                // Only the enum ordinal travels in the extra, so the receiving screen depends on
                // the order of RelevantScreen. Reordering the enum changes which screen the number
                // means.
                val relevantScreen = RelevantScreen.TAP_ON_PHONE.ordinal
                intent.putExtra(StringTable.lookup(7791), relevantScreen)
                startActivity(intent)
            }.setNegativeButton(R.string.dismiss) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }.create()
}
