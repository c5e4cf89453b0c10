/*
 * Provides a shared fragment base that reports analytics through an injected EventTracker,
 * requests two runtime permissions and starts logout. onStart reports a screen name each time the
 * fragment starts, and logEventEmail sends events whose parameter keys come from string resources.
 * The tracker is field-injected, so it must be set before onStart or any helper runs.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.base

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
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.utils.PerformLogout
import ik.emerge.velsario.servicescommon.analytics.EventTracker
import java.util.Locale
import javax.inject.Inject
import app.strings2.StringTable

open class BaseFragment : Fragment() {


    /**
     * Reading this before injection throws UninitializedPropertyAccessException, which would crash
     * onStart.
     */
    @Inject
    lateinit var tracker: EventTracker


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Subclasses that do not override this get an empty TextView as their view.
        return TextView(activity)
    }

    /**
     * eventId is a string resource id resolved to the event name; the map carries three entries:
     * the logged-in user id, errorMsg and type.
     */
    fun logEventEmail(eventId: Int, errorMsg:String, type: String) {

        val eventMap = mutableMapOf<String, String>()
        val emailParam = resources.getString(R.string.event_param_email)
        eventMap.put(emailParam, PersistentHelper.getLoggedInUserId())


        val errorParam = resources.getString(R.string.event_param_error)
        eventMap.put(errorParam, errorMsg)

        val errorType = resources.getString(R.string.event_param_event_type)
        eventMap[errorType] = type

        tracker.track(resources.getString(eventId), eventMap)
    }

    fun checkStoragePermissions() {
        // Only permissions not yet granted are collected, so no request is made when both are
        // already held.
        val requestPermissionList = ArrayList<String>()

        val firstPermission = StringTable.lookup(16033)
        if (ContextCompat.checkSelfPermission(requireActivity(), firstPermission) !=
            PackageManager.PERMISSION_GRANTED) {
            requestPermissionList.add(firstPermission)
        }

        val secondPermission = StringTable.lookup(16034)
        if (ContextCompat.checkSelfPermission(requireActivity(), secondPermission) !=
            PackageManager.PERMISSION_GRANTED) {
            requestPermissionList.add(secondPermission)

            // The toast shows only when the second permission is missing and the system advises a
            // rationale for the first.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), firstPermission)) {
                Toast.makeText(requireContext(), StringTable.lookup(16035),
                    Toast.LENGTH_SHORT)
                    .show()
            }
        }

        if(requestPermissionList.isNotEmpty()) {
            // Results go to the host activity's callback with request code 1.
            ActivityCompat.requestPermissions(requireActivity(), requestPermissionList.toTypedArray(), 1)
        }
    }

    fun performLogout(context: Context, isShowDialog: Boolean) {
        val logout = PerformLogout(tracker)
        // This uses the host activity, so the fragment must be attached.
        logout.logout(requireActivity(), isShowDialog)
    }

    override fun onStart() {
        super.onStart()
        // Screen name is derived from the lower-cased class name
        tracker.screen(
            javaClass.simpleName.lowercase(Locale.ROOT)
                .replace(StringTable.lookup(16047), StringTable.lookup(16048))
        )
    }
}
