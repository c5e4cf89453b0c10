/*
 * Shows the staff list screen and the add/edit staff panel. onCreate inflates the binding, tints
 * the progress wheel and collects the view model's loadStaff flow. Each non-empty success installs
 * a new StaffListAdapter, and an empty result shows the empty text instead. Tapping a row opens a
 * dialog whose two buttons are StaffActionListener instances with action types 0 and 1. The add
 * button flips isPanelOpen and its minus/add background, then showStaffFragment pushes or pops
 * AddStaffFragment depending on whether fragment_content already holds a fragment.
 * observeStaffList lives in the companion object so StaffActionListener can reload the list after
 * a delete.
 */
package ik.emerge.velsario.manage.staff.ui

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.MyStaffBinding
import app.connector.FormatUtils
import ik.emerge.velsario.R
import ik.emerge.velsario.fragment.ktx.AddStaffFragment
import ik.emerge.velsario.helper.utils.collectIn
import ik.emerge.velsario.manage.staff.MyStaffViewModel
import app.staff2.StaffListAdapter
import app.strings2.StringTable
import com.belrirex.sdk.user.data.userE
import ik.emerge.velsario.mvi.cleanarch.utils.isError
import ik.emerge.velsario.mvi.cleanarch.utils.isLoading
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess

/**
 * Implementing OnStaffClickListener lets each adapter built here send row taps back to
 * onStaffClick.
 */
class MyStaffActivity : MyStaffActivityBase(), StaffListAdapter.OnStaffClickListener {

    val viewModel by viewModels<MyStaffViewModel>()
    lateinit var binding: MyStaffBinding

    /**
     * True selects the minus background and false the add background; every place that flips this
     * flag also resets the button background to match.
     */
    var isPanelOpen: Boolean = false
    /**
     * Reassigned on each showStaffFragment call, so it only ever holds the most recent
     * transaction.
     */
    private lateinit var fragmentTransaction: FragmentTransaction

    /**
     * Logs the user's name, email and last login date, then shows a cancelable dialog. Its
     * positive button carries action type 0 (edit) and its negative button action type 1 (delete
     * prompt), each bound to this same user.
     */
    override fun onStaffClick(user: userE) {
        val name = user.name
        val email = user.email
        val lastLogin = user.lastLoginDate
        Log.i(StringTable.a(48157), StringBuilder().append(StringTable.a(48155)).append(name)
            .append(StringTable.a(48156)).append(email).append(StringTable.a(48156))
            .append(lastLogin).toString())
        AlertDialog.Builder(this)
            .setMessage(StringTable.a(48158))
            .setCancelable(true)
            .setPositiveButton(StringTable.a(48159), StaffActionListener(this, user, 0))
            .setNegativeButton(StringTable.a(48160), StaffActionListener(this, user, 1))
            .create()
            .show()
    }

    /**
     * When closing, it also hides the keyboard and collects the staff list again so the list
     * reflects changes made in the panel. Whether the fragment opens or closes is decided by
     * showStaffFragment from fragment_content, not from the flag.
     */
    fun toggleMode() {
        if (!isPanelOpen) {
            isPanelOpen = true
            binding.addStaffButton.setBackgroundResource(R.drawable.button_minus_selector)
        } else {
            isPanelOpen = false
            binding.addStaffButton.setBackgroundResource(R.drawable.button_add_selector)
            FormatUtils.hideKeyboard(this)
            observeStaffList(this)
        }
        showStaffFragment(null)
    }

    /**
     * Same flip as toggleMode, but the button is disabled in both branches and
     * re-enabled 1250 ms later. The keyboard is not hidden here.
     */
    fun toggleModeDelayed() {
        if (!isPanelOpen) {
            isPanelOpen = true
            binding.addStaffButton.setBackgroundResource(R.drawable.button_minus_selector)
            binding.addStaffButton.isEnabled = false

            // The button stays disabled for 1250 ms after either branch, so a second tap inside
            // that window cannot start another toggle.
            val timeout: Long = 1250
            Handler().postDelayed({ binding.addStaffButton.isEnabled = true }, timeout)
        } else {
            isPanelOpen = false
            binding.addStaffButton.setBackgroundResource(R.drawable.button_add_selector)
            binding.addStaffButton.isEnabled = false

            val timeout: Long = 1250
            Handler().postDelayed({ binding.addStaffButton.isEnabled = true }, timeout)
            // Only the closing branch reloads the staff list.
            observeStaffList(this)
        }
        showStaffFragment(null)
    }

    /**
     * super runs first, so a back press can pop the AddStaffFragment entry; the flag and icon are
     * then flipped without checking whether a fragment was showing.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (!isPanelOpen) {
            isPanelOpen = true
            binding.addStaffButton.setBackgroundResource(R.drawable.button_minus_selector)
        } else {
            isPanelOpen = false
            binding.addStaffButton.setBackgroundResource(R.drawable.button_add_selector)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyStaffBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setTitleRes(R.string.title_my_staff)

        binding.staffList.layoutManager = LinearLayoutManager(this)
        binding.staffList.setHasFixedSize(true)
        // SRC_ATOP recolours the spinner's drawable with the progress colour while keeping its
        // shape.
        binding.progressWheel.indeterminateDrawable.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ContextCompat.getColor(this, R.color.ik_progress_color),
                BlendModeCompat.SRC_ATOP,
            ),
        )
        
        // Loading shows the wheel. Success with a non-empty list installs a fresh adapter and
        // hides the empty text. Success with null or empty data shows the empty text. Error only
        // hides the wheel, leaving any previous adapter on screen.
        collectIn(viewModel.loadStaff(), this) { resource ->
            when {
                resource.isLoading() -> setProgressVisibility(this@MyStaffActivity, View.VISIBLE)
                resource.isSuccess() -> {
                    val staffList = resource.data
                    if (!staffList.isNullOrEmpty()) {
                        binding.staffList.adapter = StaffListAdapter(staffList).apply { setListener(this@MyStaffActivity) }
                        binding.emptyStaffText.visibility = View.GONE
                        setProgressVisibility(this@MyStaffActivity, View.GONE)
                    } else {
                        binding.emptyStaffText.visibility = View.VISIBLE
                        setProgressVisibility(this@MyStaffActivity, View.GONE)
                    }
                }
                resource.isError() -> setProgressVisibility(this@MyStaffActivity, View.GONE)
            }
        }
        
        viewModel.loadStaff()

        // The button found by id is wired to the delayed toggle, not to toggleMode.
        val addStaff = findViewById<View>(R.id.btnAddNewStaff) as ImageButton
        addStaff.setOnClickListener { toggleModeDelayed() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home arrow finishes the activity, but the return value still comes from super.
        if (item.itemId == android.R.id.home) {
            finish()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Show staff sign up form
     */
    fun showStaffFragment(bundle: Bundle?) {
        val fm = supportFragmentManager
        val staffFragment = AddStaffFragment.newInstance()
        fragmentTransaction = fm.beginTransaction()
        val fragment = fm.findFragmentById(R.id.fragment_content)

        if (fragment == null) {
            Log.d(StringTable.a(48171), StringTable.a(48173))

            if (bundle != null) {
                staffFragment.setArguments(bundle)
            }
            // The first pair animates the replace, and the second pair runs when this back stack
            // entry is popped.
            fragmentTransaction.setCustomAnimations(
                R.anim.fragment_slide_left_enter,
                R.anim.fragment_slide_right_exit,
                R.anim.fragment_slide_right_enter,
                R.anim.fragment_slide_left_exit
            )
            fragmentTransaction.replace(R.id.fragment_content, staffFragment, StringTable.a(48174))
            // The back stack entry lets both the system back press and popBackStack undo this
            // replace.
            fragmentTransaction.addToBackStack(StringTable.a(48174))
            fragmentTransaction.commit()
        } else {
            Log.d(StringTable.a(48171), StringTable.a(48175))

            fragmentTransaction.remove(staffFragment)
            // Popping the back stack reverses the earlier replace and takes the open fragment off
            // fragment_content.
            fm.popBackStack()
            fragmentTransaction.commit()
        }
    }

    companion object {
        const val DEFAULT_ID = 0

        fun setProgressVisibility(activity: MyStaffActivity, visibility: Int) {
            activity.binding.progressWheel.visibility = visibility
        }

        /**
         * Handles results the same way as the collector in onCreate, but takes the activity as a
         * parameter because it sits in the companion object. Each call collects a new loadStaff()
         * flow.
         */
        fun observeStaffList(activity: MyStaffActivity) {
            collectIn(activity.viewModel.loadStaff(), activity) { resource ->
                when {
                    resource.isLoading() -> setProgressVisibility(activity, View.VISIBLE)
                    resource.isSuccess() -> {
                        val list = resource.data
                        if (!list.isNullOrEmpty()) {
                            activity.binding.staffList.adapter = StaffListAdapter(list).apply { setListener(activity) }
                            activity.binding.emptyStaffText.visibility = View.GONE
                            setProgressVisibility(activity, View.GONE)
                        } else {
                            activity.binding.emptyStaffText.visibility = View.VISIBLE
                            setProgressVisibility(activity, View.GONE)
                        }
                    }
                    resource.isError() -> setProgressVisibility(activity, View.GONE)
                }
            }
        }
    }
}
