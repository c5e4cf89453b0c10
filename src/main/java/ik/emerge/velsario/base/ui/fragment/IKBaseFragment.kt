/*
 * Abstract base for fragments that take their layout id from the subclass and expose a nullable
 * view binding. onCreate builds a SessionExpiryHandler from `terminal`, loads the contactless icon
 * and creates a NetworkResponseDialog with this fragment as its confirm listener. onViewCreated
 * feeds each non-null network state from the shared NetworkViewModel into onNetworkResult. The
 * default network and confirm callbacks only log, so subclasses override them to react.
 */
package ik.emerge.velsario.base.ui.fragment

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.analytics.AlertsService
import app.state.ConnectionState
import app.ui.dialog.DialogConfirmListener
import app.ui.dialog.NetworkResponseDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.velsario.error.common.message.ActionableMessage
import com.velsario.iksdk.core.VelsaRioSDK
import com.velsario.iksdk.core.log.Logger
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.SessionExpiryHandler
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.network.NetworkErrorHandler
import ik.emerge.velsario.network.NetworkViewModel
import app.strings2.StringTable

abstract class IKBaseFragment(layoutId: Int) : Fragment(layoutId), NetworkErrorHandler,
    DialogConfirmListener {


    /**
     * Taken from the SDK singleton and shared by all three logging callbacks.
     */
    private val logger: Logger = VelsaRioSDK.getInstance().logger

    abstract val binding: ViewBinding?

    private val viewModel by viewModels<NetworkViewModel>()


    /**
     * Assigned in onCreate and set back to null in onDestroyView, so code after the view is torn
     * down must use safe calls.
     */
    protected var utilsHelper: SessionExpiryHandler? = null
    var contactlessReader: NetworkResponseDialog? = null

    var icon: Drawable? = null
    /**
     * Must be assigned before onCreate runs, because onCreate reads it; otherwise lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var terminal: AlertsService
    lateinit var settings: Logger


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        utilsHelper = SessionExpiryHandler(terminal)
        // getDrawable returns null when the resource cannot be loaded, which is why icon is
        // nullable.
        icon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_contactless_icon)
        // Passing this as the listener routes the dialog's confirmation to onConfirm.
        contactlessReader = NetworkResponseDialog(requireContext(), this)


    }

    override fun onDestroyView() {
        super.onDestroyView()
        contactlessReader = null
        utilsHelper = null


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to viewLifecycleOwner so it follows the view rather than the
        // fragment; emissions whose data is null are dropped.
        viewModel.networkState.collectIn(viewLifecycleOwner) {
            it.data?.let { connectionState -> onNetworkResult(connectionState) }
        }
    }

    override fun onNetworkResult(connectionState: ConnectionState) {

        logger.info("${StringTable.get(52023)}$connectionState")

    }

    override fun onNetworkError(message: ActionableMessage) {


        logger.info("${StringTable.get(52025)}$message")

    }


    /**
     * Only builds the dialog; the caller must call show() on the result.
     */
    fun showEnableTopDialog(): AlertDialog {
        return MaterialAlertDialogBuilder(
            requireContext(),
            R.style.MyThemeOverlay_MaterialComponents_MaterialAlertDialog
        )
            .setTitle(R.string.txt_enable_top)
            .setMessage(R.string.txt_enable_top_settings)
            .setIcon(R.drawable.ic_contactless_icon)
            .setCancelable(true)
            .setPositiveButton(R.string.txt_enable) { _, _ ->
                // Opens the device's wireless settings
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }
            .setNegativeButton(R.string.button_cancel) { dialog, _ ->
                dialog.dismiss()

            }.create()
    }

    /**
     * For example, a class named LoginFragment gives "loginfragment" before the table substring is
     * replaced.
     */
    fun getScreenName(): String {
        return this::class.java.simpleName.lowercase()
            .replace(StringTable.get(52032), StringTable.get(52033))
    }

    override fun onConfirm() {


        logger.info(StringTable.get(52026))
    }


}
