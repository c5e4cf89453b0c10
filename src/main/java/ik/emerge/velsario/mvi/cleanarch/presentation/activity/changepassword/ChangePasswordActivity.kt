/*
 * Hosts the change-password navigation flow and decides where it starts and how it ends. onCreate
 * reads texts and a screen ordinal from the launching intent, sets up the toolbar, and then loads
 * the nav graph with those values as start arguments. When the flow comes from sign-in, it opens
 * the confirm-password step directly and removes the back icon. Otherwise it opens the
 * change-password step. The toolbar title follows each destination change and shows the home label
 * on the reset-success screen.
 */
package ik.emerge.velsario.mvi.cleanarch.presentation.activity.changepassword

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import app.binding.ActivityChangePasswordBinding
import ik.emerge.velsario.mvi.cleanarch.domain.enums.RelevantScreen
import ik.emerge.velsario.mvi.cleanarch.presentation.activity.home.HomeActivity
import ik.emerge.velsario.mvi.cleanarch.utils.hideKeyBoard
import app.strings2.StringTable

@AndroidEntryPoint
class ChangePasswordActivity : AppCompatActivity(),
    NavController.OnDestinationChangedListener {
    companion object {
        @JvmField
        val EXTRA_OLD_PASSWORD: String = StringTable.decode(58456)
        @JvmField
        val EXTRA_TITLE: String = StringTable.decode(58460)
        @JvmField
        val EXTRA_BTN_TEXT: String = StringTable.decode(58458)
        @JvmField
        val EXTRA_DESCRIPTION_TEXT: String = StringTable.decode(58457)
        @JvmField
        val EXTRA_RELEVANT_SCREEN: String = StringTable.decode(58459)
    }

    private lateinit var binding: ActivityChangePasswordBinding
    private lateinit var navController: NavController
    /**
     * These are placeholders until onCreate copies the intent extras over them, and
     * onDestinationChanged reuses title later.
     */
    private var oldPassword = StringTable.decode(58452)
    private var title = StringTable.decode(58452)
    private var btnText = StringTable.decode(58452)
    private var descriptionText = StringTable.decode(58452)
    /**
     * A value of -1 means no screen was passed, which leaves relevantScreen at UNKNOWN.
     */
    private var screenIndex = -1
    private var relevantScreen = RelevantScreen.UNKNOWN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password)

        supportActionBar?.hide()
        // The extras must be read before the toolbar and graph setup below, because both use these
        // values.
        intent?.let {
            oldPassword = "${it.getStringExtra(EXTRA_OLD_PASSWORD)}"
            title = "${it.getStringExtra(EXTRA_TITLE)}"
            btnText = it.getStringExtra(EXTRA_BTN_TEXT) ?: StringTable.decode(58461)
            descriptionText = it.getStringExtra(EXTRA_DESCRIPTION_TEXT)
                ?: StringTable.decode(58461)
            screenIndex = it.getIntExtra(EXTRA_RELEVANT_SCREEN, -1)
        }

        // The int extra is used as an index into RelevantScreen.values(), so callers pass an
        // ordinal such as RelevantScreen.SIGN_IN.ordinal.
        if (screenIndex != -1)
            relevantScreen = RelevantScreen.values()[screenIndex]

        binding.appToolbar.let {

            // Coming from sign-in, back relaunches HomeActivity with a boolean extra and
            // FLAG_ACTIVITY_CLEAR_TOP, so an existing HomeActivity comes to the top and the
            // activities above it close. Other origins just finish.
            it.setNavigationOnClickListener { view ->
                hideKeyBoard()
                if (relevantScreen == RelevantScreen.SIGN_IN) {
                    startActivity(Intent(this, HomeActivity::class.java).apply {
                        putExtra(StringTable.decode(58454), true)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    })
                    finish()
                } else finish()
            }

            // For sign-in the back arrow is removed, so the listener above stays set but has no
            // icon to receive taps.
            if (relevantScreen == RelevantScreen.SIGN_IN)
                it.setNavigationIcon(null)

            it.title = title ?: StringTable.decode(58465)
        }


        val graphId: Int = R.navigation.nav_change_password
        // The host fragment comes from the layout inflated above, so setContentView has to run
        // first.
        navController = Navigation.findNavController(this, R.id.fragment_change_password)
        // The same texts and screen index are passed to the graph's start destination as its
        // arguments.
        navController.setGraph(
            graphId,
            bundleOf(
                EXTRA_BTN_TEXT to btnText,
                EXTRA_DESCRIPTION_TEXT to descriptionText,
                EXTRA_RELEVANT_SCREEN to screenIndex
            )
        )
        // The listener is registered before navigating, so the first navigate below already
        // updates the title.
        navController.addOnDestinationChangedListener(this)

        // Sign-in skips the change form and goes to confirm-password with a boolean flag, the old
        // password and the screen index. Other origins open the change form with the graph's
        // arguments.
        if (relevantScreen == RelevantScreen.SIGN_IN) {
            navController.navigate(
                R.id.confirm_password_fragment,
                Bundle().apply {
                    putBoolean(StringTable.decode(58467), true)
                    putString(EXTRA_OLD_PASSWORD, oldPassword)
                    putInt(EXTRA_RELEVANT_SCREEN, screenIndex)
                }, null, null
            )
        } else {
            navController.navigate(
                R.id.change_password_fragment, bundleOf(
                    EXTRA_BTN_TEXT to btnText,
                    EXTRA_DESCRIPTION_TEXT to descriptionText,
                    EXTRA_RELEVANT_SCREEN to screenIndex
                )
            )
        }

    }

    /**
     * The toolbar home item calls onBackPressed and is reported as handled, and other items fall
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> !(item.itemId != android.R.id.home) || super.onOptionsItemSelected(item)
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Destinations are matched by label text, so the label in the nav graph must equal this
        // string resource.
        when {
            destination.label == getString(R.string.tag_fragment_successful_reset_password) -> {
                binding.appToolbar.title = getString(R.string.toolbar_home)
            }

            else -> {
                binding.appToolbar.title = "${title ?: getString(R.string.toolbar_home)}"
            }
        }
    }


}
