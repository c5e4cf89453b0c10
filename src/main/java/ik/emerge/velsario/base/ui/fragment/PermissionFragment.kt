/*
 * Fragment helper that requests two runtime permissions, collects error details into a labelled
 * map and toggles a progress window flag through SessionExpiryHandler. Its own view is a bare
 * TextView, so subclasses supply real layouts. `terminal` must be assigned before showProgress is
 * called.
 */
package ik.emerge.velsario.base.ui.fragment

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.analytics.AlertsService
import app.connector.AppPreferences
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.SessionExpiryHandler
import app.strings2.StringTable

open class PermissionFragment : Fragment() {

    companion object {
        /**
         * Request code passed with the permission request; results arrive at the host activity,
         * since ActivityCompat is called with requireActivity().
         */
        private const val REQUEST_PERMISSIONS_CODE : Int = 1
    }

    /////////////////////////////////////////////////////////////////////////////
    // Properties
    /////////////////////////////////////////////////////////////////////////////
    lateinit var terminal: AlertsService

    /////////////////////////////////////////////////////////////////////////////
    // Public Methods
    /////////////////////////////////////////////////////////////////////////////
    // Requests the runtime permissions that are not granted yet
    fun requestPermissions(){
        // Holds only the permissions not yet granted, so already granted ones are never requested
        // again.
        val permissions: ArrayList<String> = ArrayList()
        val firstPermission = StringTable.get(49946)
        if (ContextCompat.checkSelfPermission(requireActivity(), firstPermission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(firstPermission)
        }
        val secondPermission = StringTable.get(49947)
        if (ContextCompat.checkSelfPermission(requireActivity(), secondPermission) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(secondPermission)

            // Reached only when the second permission is missing, yet the rationale check is made
            // against the first permission.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    firstPermission)
            ) {
                Toast.makeText(
                    requireContext(),
                    StringTable.get(49948),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        // When both permissions are already granted, the list is empty and no system dialog
        // appears.
        if (permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(requireActivity(), permissions.toTypedArray(), REQUEST_PERMISSIONS_CODE)
        }
    }

    /**
     * Fills a map whose keys come from string resources (user id, message and type labels) and
     * whose values are the user id from AppPreferences and the two arguments.
     */
    fun logErrorDetails(errorCode: Int, errorMessage: String, errorType: String){
        val logDetails = mutableMapOf<String, String>()

        val terminalId: String = resources.getString(R.string.log_user_id)
        val userID: String = AppPreferences.getUserId()
        logDetails[terminalId] = userID

        val errorResponse: String = resources.getString(R.string.log_errror_msg_label)
        logDetails[errorResponse] = errorMessage

        val errorTypeT: String = resources.getString(R.string.log_type_label)
        logDetails[errorTypeT] = errorType

    }



    /**
     * Creates a new SessionExpiryHandler on each call and applies the window flag to the host
     * activity, not to the passed context.
     */
    fun showProgress(context: Context, show:Boolean){
        val utilsHelper = SessionExpiryHandler(terminal)
        utilsHelper.applyWindowFlag(requireActivity(),show)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returns a plain TextView instead of inflating a layout, so subclasses override this to
        // show real content.
        return TextView(activity)
    }

    override fun onStart() {
        super.onStart()
    }
}
