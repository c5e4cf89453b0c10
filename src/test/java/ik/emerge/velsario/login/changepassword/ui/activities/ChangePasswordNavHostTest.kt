package ik.emerge.velsario.login.changepassword.ui.activities

import android.app.Application
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import ik.emerge.velsario.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 3: ChangePasswordActivity.onCreate looks its NavController up by the host's id right after
 * setting its layout (the screen's own data binding reads a hidden tag, so a host does the same
 * two steps with the screen's layout).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChangePasswordNavHostTest {

    class Host : AppCompatActivity() {
        var navController: NavController? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(R.style.Theme_Velsario_NoActionBar)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_change_password)
            navController = Navigation.findNavController(this, R.id.navHostFragment)
        }
    }

    @Test
    fun theScreensNavHostHasItsControllerDuringOnCreate() {
        assertNotNull(Robolectric.buildActivity(Host::class.java).create().get().navController)
    }
}
