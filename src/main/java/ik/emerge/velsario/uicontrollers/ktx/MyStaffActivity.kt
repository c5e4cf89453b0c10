/*
 * Shows a list of userE staff records fetched through SoapSDKBase.getOperators, and lets the user
 * add, edit or delete them. getStaff fills staffList, sorts it by name and attaches a new
 * StaffListAdapter, and a row click opens a dialog. That dialog leads either to
 * AddOrEditStaffFragment, which gets the record in a Bundle, or to a delete confirmation that
 * calls updateOperator and then reloads the list. The isFragmentDisplayed flag tracks whether the
 * fragment is open and picks the add button's icon; each toggle path flips it and then calls
 * showHideAddStaffFragment. Every user-visible and log string comes from StringTable by number, so
 * the class registers itself in its companion init.
 */
package ik.emerge.velsario.uicontrollers.ktx

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.belrirex.sdk.io.soap.SoapSDKBase
import com.belrirex.sdk.operators.data.appGetOperatorsResponse
import com.belrirex.sdk.operators.data.appUpdateOperatorResponse
import com.belrirex.sdk.user.data.userE

import ik.emerge.velsario.R
import ik.emerge.velsario.fragment.ktx.AddOrEditStaffFragment
import ik.emerge.velsario.helper.MiscHelper
import ik.emerge.velsario.helper.StaffListAdapter
import ik.emerge.velsario.mvi.cleanarch.presentation.base.CustomFragmentActivity

import app.strings2.StringTable

/**
 * Implements StaffListAdapter.ItemClickListener so each adapter it builds can pass row clicks back
 * to onItemClick.
 */
class MyStaffActivity : CustomFragmentActivity(), StaffListAdapter.ItemClickListener {

    /**
     * Staff list adapter.
     */
    private lateinit var staffListAdapter: StaffListAdapter

    /**
     * Add staff button.
     */
    private lateinit var addNewStaffButton: ImageButton

    /**
     * Represents the state of the fragment.
     */
    private var isFragmentDisplayed = false

    /**
     * Fragment transaction object declaration.
     */
    private lateinit var fragmentTransaction: FragmentTransaction

    /**
     * Instantiates a list of staffList.
     */
    private val staffList: MutableList<userE> by lazy {
        // The same list instance is kept for the activity's life, so an adapter built on it sees
        // later clear() and add() calls.
        mutableListOf<userE>()
    }

    /**
     * Registers this class with the string table.
     */
    companion object {
        init {
            // This runs when the class is first initialized, so the registration is done before
            // any StringTable.get call made by an instance.
            StringTable.register(MyStaffActivity::class.java, 2480)
        }
    }

    /**
     * Sets up the screen and loads the staff list.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initUI, getStaff and the button lookup below, because they
        // all use findViewById.
        setContentView(R.layout.activity_my_staff)
        Log.d(StringTable.get(66412), StringTable.get(66413))

        // Setup action bar.
        setupActionBar(R.string.my_staff)

        // Initialise UI.
        initUI()

        // Retrieving staffList.
        getStaff()

        // Call to Add new Staff Ui
        addNewStaffButton = findViewById(R.id.btnAddNewStaff)
        // Each tap toggles the add/edit fragment open or closed through myStaffClickHandler.
        addNewStaffButton.setOnClickListener { myStaffClickHandler() }
    }

    /**
     * Called after pressing the phone back button.
     */
    override fun onBackPressed() {
        // super.onBackPressed handles the fragment back stack. Here the flag and icon are only
        // flipped, the same way the click handlers flip them, and showHideAddStaffFragment is not
        // called.
        super.onBackPressed()

        if (!isFragmentDisplayed) {
            isFragmentDisplayed = true
            findViewById<ImageButton>(R.id.btnAddNewStaff).setBackgroundResource(R.drawable.error)
        } else {
            isFragmentDisplayed = false
            findViewById<ImageButton>(R.id.btnAddNewStaff).setBackgroundResource(R.drawable.add_stuff)
        }
    }

    /**
     * Called after clicking the options menu button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            // Home closes the whole activity, not just an open fragment. The result of super is
            // still returned.
            finish()

        return super.onOptionsItemSelected(item)
    }

    /**
     * Called after clicking on a recyclerView item.
     */
    override fun onItemClick(view: View?, position: Int) {
        // position indexes staffList directly, because the adapter is built on this list after
        // sorting, so rows and entries line up.
        showStaffSelectedDialog(staffList[position])
    }

    /**
     * This handles my staff click.
     */
    fun myStaffClickHandler() {
        // Opening only changes the icon and throttles the button. Closing also reloads the staff
        // list, so changes made in the fragment appear.
        if (!isFragmentDisplayed) {
            isFragmentDisplayed = true
            findViewById<ImageButton>(R.id.btnAddNewStaff).setBackgroundResource(R.drawable.error)
            // Disables the button for 1250 ms so a quick second tap cannot toggle the fragment
            // again at once.
            handleButtonState()
        } else {
            isFragmentDisplayed = false
            findViewById<ImageButton>(R.id.btnAddNewStaff).setBackgroundResource(R.drawable.add_stuff)
            handleButtonState()
            getStaff()
        }

        // Null args means the fragment opens with no record, which is the add case.
        showHideAddStaffFragment(null)
    }

    /**
     * This initialises user interface.
     */
    private fun initUI() {
        findViewById<RecyclerView>(R.id.lvMystaff).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.lvMystaff).setHasFixedSize(true)
        // Tints the spinner's indeterminate drawable with the app colour, using SRC_ATOP.
        findViewById<ProgressBar>(R.id.findStaffProgressWheel).indeterminateDrawable.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(ContextCompat.getColor(this, R.color.ikpaymentsBlueColor), BlendModeCompat.SRC_ATOP)
    }

    /**
     * This function gets the staffList.
     */
    private fun getStaff() {
        // The spinner shows while the request runs; both the done and fail callbacks hide it
        // again.
        startOrStopProgress(View.VISIBLE)
        SoapSDKBase.getOperators().done { r: Any? ->
            val results = r as appGetOperatorsResponse

            startOrStopProgress(View.GONE)

            // Success needs both the response description and the response code to match their
            // table strings.
            if (results.response.responseDesc == StringTable.get(66366) && results.response.responseCode == StringTable.get(66367)) {
                // The list is cleared before refilling, so repeated loads do not duplicate
                // entries.
                staffList.clear()

                if (results.response.subUsers.size > 0) {
                    findViewById<TextView>(R.id.tvNostaff).visibility = View.GONE

                    results.response.subUsers.forEach {
                        staffList.add(it)
                    }

                    // The sort is by name, ignoring case; for example "anna" sorts before "Bob".
                    staffList.sortWith { user1, user2 ->
                        user1.name.compareTo(user2.name, true)
                    }

                    // Each successful non-empty load builds a new adapter and replaces the
                    // RecyclerView's adapter.
                    staffListAdapter = StaffListAdapter(staffList)
                    staffListAdapter.setClickListener(this)
                    findViewById<RecyclerView>(R.id.lvMystaff).adapter = staffListAdapter
                } else {
                    // With an empty result the previous adapter stays in place and is told that
                    // the list behind it was cleared; only the empty-state text appears.
                    if (::staffListAdapter.isInitialized)
                        // The adapter may not exist yet if the very first load comes back empty,
                        // hence the isInitialized check.
                        staffListAdapter.notifyDataSetChanged()
                    findViewById<TextView>(R.id.tvNostaff).visibility = View.VISIBLE
                }
            } else if (results.responseCode == StringTable.get(66367) && results.response.responseCode == StringTable.get(66370)) {
                // A different pair of outer and inner response codes leads to performLogout. Any
                // other response only hides the spinner.
                performLogout(this, true)
            }
        }.fail { e: Any? ->
            Log.e(StringTable.get(66375), StringTable.get(66374) + e)
            startOrStopProgress(View.GONE)
            // On failure, the empty-state text view is reused to show a formatted message, and a
            // toast also appears.
            findViewById<TextView>(R.id.tvNostaff).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNostaff).text = String.format(StringTable.get(66377), StringTable.get(66376))
            Toast.makeText(this, StringTable.get(66379), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * This deletes Staff.
     */
    private fun deleteStaff(user: userE) {
        startOrStopProgress(View.VISIBLE)
        // Deletion goes through updateOperator and passes the record's own name, surname, email
        // and mobile number.
        SoapSDKBase.updateOperator(user.name, user.surname, null, user.email, user.mobileNumber, 0, 1).done { r: Any? ->
            val results = r as appUpdateOperatorResponse
            startOrStopProgress(View.GONE)

            if (results.responseCode == StringTable.get(66357) && results.responseCode == StringTable.get(66357)) {
                Toast.makeText(this, StringTable.get(66358), Toast.LENGTH_LONG).show()
                // After a successful delete, the list is fetched again so the removed entry
                // disappears.
                getStaff()
            } else if (results.responseCode == StringTable.get(66357) && results.response.responseCode == StringTable.get(66359)) {
                performLogout(this, true)
            }
        }.fail { e: Any? ->
            Log.e(StringTable.get(66362), StringTable.get(66361) + e)
            startOrStopProgress(View.GONE)
            Toast.makeText(this, StringTable.get(66363) + e, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * This hides or shows progress wheel.
     */
    private fun startOrStopProgress(state: Int) {
        // state is a View visibility constant, such as View.VISIBLE or View.GONE.
        findViewById<ProgressBar>(R.id.findStaffProgressWheel).visibility = state
    }

    /**
     * This enables or disable add staff button.
     */
    private fun disableOrEnableButton(state: Boolean) {
        findViewById<ImageButton>(R.id.btnAddNewStaff).isEnabled = state
    }

    /**
     * This handles button state.
     */
    private fun handleButtonState() {
        disableOrEnableButton(false)

        /**
         * Creates a timer.
         */
        Handler().postDelayed({
            // The Handler runs this on the looper of the thread that created it, 1250 ms after the
            // button was disabled.
            disableOrEnableButton(true)
        }, 1250)
    }

    /**
     * Handles add staff fragment view.
     */
    fun handleAddStaffFragment() {
        // Works the same toggle as myStaffClickHandler without the 1250 ms throttle. When closing,
        // it also hides the soft keyboard before reloading the list.
        if (!isFragmentDisplayed) {
            isFragmentDisplayed = true
            findViewById<ImageButton>(R.id.btnAddNewStaff).setBackgroundResource(R.drawable.error)
        } else {
            isFragmentDisplayed = false
            findViewById<ImageButton>(R.id.btnAddNewStaff).setBackgroundResource(R.drawable.add_stuff)
            MiscHelper.hideIMEKeyboard(this)
            getStaff()
        }

        showHideAddStaffFragment(null)
    }

    /**
     * Called if a staff is selected.
     */
    private fun showStaffSelectedDialog(user: userE) {
        // This name, email and last-login text is only logged; the dialog itself shows a fixed
        // message.
        val message = StringTable.get(66397) + user.name + StringTable.get(66398) + user.email + StringTable.get(66398) + user.lastLoginDate
        Log.i(StringTable.get(66399), message)

        AlertDialog.Builder(this)
                .setMessage(StringTable.get(66400))
                .setCancelable(true)
                .setPositiveButton(StringTable.get(66401)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()

                    // The selected record's fields go into the fragment's arguments under
                    // StringTable keys.
                    val bundle = Bundle()
                    bundle.putString(StringTable.get(66405), user.name)
                    bundle.putString(StringTable.get(66406), user.surname)
                    bundle.putString(StringTable.get(66407), user.email)
                    bundle.putString(StringTable.get(66408), user.mobileNumber)
                    bundle.putString(StringTable.get(66409), user.profileImageUrl)

                    if (!isFragmentDisplayed) {
                        isFragmentDisplayed = true
                        findViewById<ImageButton>(R.id.btnAddNewStaff).setBackgroundResource(R.drawable.error)
                    } else {
                        isFragmentDisplayed = false
                        findViewById<ImageButton>(R.id.btnAddNewStaff).setBackgroundResource(R.drawable.add_stuff)
                    }

                    // The flag was flipped just above, so showHideAddStaffFragment opens the
                    // fragment with this bundle, or closes it if one is already showing.
                    showHideAddStaffFragment(bundle)
                }.setNegativeButton(StringTable.get(66402)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // The negative button opens the delete confirmation; it does not simply
                    // cancel.
                    showDeleteConfirmationDialog(user)
                }.create().show()
    }

    /**
     * This function handles staff profile view.
     */
    private fun showHideAddStaffFragment(args: Bundle?) {
        val eventLabel = StringTable.get(66389)
        logEventEmail(R.string.activity_mapping_add_staff, eventLabel, eventLabel)
        // A new instance is made on every call, but it is only attached in the add branch.
        val addStaffFragment = AddOrEditStaffFragment.newInstance()
        fragmentTransaction = supportFragmentManager.beginTransaction()

        // Whether the container currently holds a fragment, not isFragmentDisplayed, decides
        // between adding and removing.
        if (supportFragmentManager.findFragmentById(R.id.activity_staff_fragment_container) == null) {
            Log.d(StringTable.get(66392), StringTable.get(66394))

            if (args != null)
                addStaffFragment.arguments = args

            fragmentTransaction.setCustomAnimations(R.anim.slide_in_up, R.anim.slide_out_bottom, R.anim.slide_in_bottom, R.anim.slide_out_up)
            val staffTag = StringTable.get(66395)
            fragmentTransaction.replace(R.id.activity_staff_fragment_container, addStaffFragment, staffTag)
            // Adding to the back stack lets popBackStack, and the system back button, undo this
            // add.
            fragmentTransaction.addToBackStack(staffTag)
            fragmentTransaction.commit()
        } else {
            Log.d(StringTable.get(66392), StringTable.get(66396))
            // popBackStack reverses the earlier add transaction, and that is what takes the
            // showing fragment off screen.
            fragmentTransaction.remove(addStaffFragment)
            supportFragmentManager.popBackStack()
            fragmentTransaction.commit()
        }
    }

    /**
     * This function show delete confirmation dialog.
     */
    private fun showDeleteConfirmationDialog(user: userE) {
        AlertDialog.Builder(this)
                .setTitle(StringTable.get(66382))
                .setMessage(StringTable.get(66383) + user.name + StringTable.get(66384))
                .setCancelable(true)
                .setPositiveButton(StringTable.get(66385)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                    // The delete request is sent only after this second confirmation.
                    deleteStaff(user)
                }.setNegativeButton(StringTable.get(66386)) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }.create().show()
    }
}
