/*
 * Hosts the change-password navigation graph. onCreate copies intent extras into fields, turns the
 * screen index into a RelevantScreen, and then opens the confirm-password destination for SIGN_IN
 * or the current-password destination otherwise. The graph is set before any navigate call, and
 * the destination listener is added before navigating, so the first destination already sets the
 * toolbar title.
 */
package ik.emerge.velsario.login.changepassword.ui.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import app.binding.ActivityChangePasswordBinding
import changepassword.injection.ChangePasswordBaseActivity
import ik.emerge.velsario.R
import ik.emerge.velsario.base.helpers.RelevantScreen
import app.strings2.StringTable

class ChangePasswordActivity : ChangePasswordBaseActivity(), NavController.OnDestinationChangedListener {

    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var navController: NavController
    private var userIdentifier : String = StringTable.lookup(63950)
    private var title : String? = StringTable.lookup(63950)
    private var referenceId: String = StringTable.lookup(63950)
    private var subtitle: String = StringTable.lookup(63950)
    /**
     * -1 means the extra was absent, and relevantScreen then stays UNKNOWN.
     */
    private var screenIndex: Int = -1
    private var relevantScreen: RelevantScreen = RelevantScreen.UNKNOWN

    companion object{
        private const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)

        supportActionBar?.hide()

        intent?.let {
            userIdentifier = it.getStringExtra(StringTable.lookup(63952)).toString()
            title = it.getStringExtra(StringTable.lookup(63956))
            // A missing reference id or subtitle falls back to a looked-up default, while a
            // missing title stays null.
            referenceId = it.getStringExtra(StringTable.lookup(63954))?: StringTable.lookup(63957)
            subtitle = it.getStringExtra(StringTable.lookup(63953)) ?: StringTable.lookup(63957)
            screenIndex = it.getIntExtra(StringTable.lookup(63955), -1)
        }

        if (screenIndex != -1) {
            // The index must be a valid ordinal of RelevantScreen, or this array access throws.
            relevantScreen = RelevantScreen.values()[screenIndex]
        }

        binding.toolbar.setNavigationOnClickListener { finish() }
        if (relevantScreen == RelevantScreen.SIGN_IN) {
            // On SIGN_IN the navigation icon is removed, so the toolbar offers no finish() button
            // there.
            binding.toolbar.navigationIcon = null
        }

        binding.toolbar.title = title ?: StringTable.lookup(63959)
        navController = Navigation.findNavController(this, R.id.navHostFragment)

        // The same reference id, subtitle and index are given as the graph's start arguments and
        // again in the current-password navigation below.
        navController.setGraph(
            R.navigation.change_password_nav,
            bundleOf(
                StringTable.lookup(63954) to referenceId,
                StringTable.lookup(63953) to subtitle,
                StringTable.lookup(63955) to screenIndex
            )
        )

        navController.addOnDestinationChangedListener(this)

        if (relevantScreen == RelevantScreen.SIGN_IN) {
            val bundle = Bundle().apply {
                // The SIGN_IN path skips the current-password step and gives the confirm screen a
                // true flag, the user identifier and the index instead.
                putBoolean(StringTable.lookup(63961), true)
                putString(StringTable.lookup(63952), userIdentifier)
                putInt(StringTable.lookup(63955), screenIndex)
            }
            navController.navigate(
                R.id.confirmPasswordFragment, bundle, null, null
            )
        } else {
            navController.navigate(
                R.id.currentPasswordFragment, bundleOf(
                    StringTable.lookup(63954) to referenceId,
                    StringTable.lookup(63953) to subtitle,
                    StringTable.lookup(63955) to screenIndex
                )
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar's home item is handled like the system back action.
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The confirm-new-password destination always shows the change-password title, and other
        // destinations show the intent title or the same fallback when it is null.
        binding.toolbar.title =
            if (destination.label == getString(R.string.confirm_new_password)) getString(R.string.change_password)
            else title ?: getString(R.string.change_password)
    }
}
