package ik.emerge.velsario.fragment.ktx

import android.app.Application
import android.view.View
import android.widget.EditText
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 24: the add-staff form's save button sends nothing while the mobile number is shorter than
 * 10 characters; that field alone gets an error. (Sending would show the progress wheel, which
 * this unattached form has not bound, so a save that goes ahead fails the test.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StaffFormSaveTest {

    @Test
    fun shortMobileNumberStopsTheSave() {
        val context = RuntimeEnvironment.getApplication()
        fun field(text: String) = EditText(context).apply { setText(text) }
        val form = AddStaffFragment()
        form.nameField = field("Ann")
        form.surnameField = field("Moyo")
        form.emailField = field("ann.moyo@example.com")
        form.passwordField = field("Secret123")
        form.phoneField = field("082123")
        form.invitationField = field("")

        StaffFormClickListener(form, 2).onClick(View(context))

        assertNotNull(form.phoneField.error)
        assertNull(form.nameField.error)
        assertNull(form.surnameField.error)
        assertNull(form.emailField.error)
        assertNull(form.passwordField.error)
    }
}
