package com.velsario.components.appbar

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import ik.emerge.velsario.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app bar's open-cart state: clear-all shows while nothing is selected, the selection menu once items are.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppbarComponentTest {

    @Test
    fun aSelectionHidesTheClearAllButton() {
        val restore = giveAppIds()
        try {
            val controller = Robolectric.buildActivity(FragmentActivity::class.java)
            controller.get().setTheme(R.style.Theme_Velsario)
            val activity = controller.setup().get()
            val root = activity.layoutInflater.inflate(R.layout.component_ik_appbar, null)
            activity.setContentView(root)
            val states = MutableStateFlow(cartOpen(0))
            AppbarComponent(activity, root) {}.collect(flowOf(true), states)
            shadowOf(Looper.getMainLooper()).idle()
            val clearAll = root.findViewById<View>(R.id.clear_all_button)
            assertEquals(View.VISIBLE, clearAll.visibility)

            states.value = cartOpen(1)
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(View.GONE, clearAll.visibility)
        } finally {
            restore()
        }
    }

    private fun cartOpen(selected: Int) = AppbarState.CartOpen("Cart", R.drawable.ic_close, "Clear all", selected)

    /**
     * The components' R reads its ids from the hidden table (README), so for this test its tables take the app's
     * ids of the same names; the returned call puts the old values back.
     */
    private fun giveAppIds(): () -> Unit {
        val old = listOf(com.velsario.components.R.id::class.java, com.velsario.components.R.menu::class.java,
            com.velsario.components.R.string::class.java, com.velsario.components.design.R.color::class.java
        ).flatMap { table ->
            val app = Class.forName("ik.emerge.velsario.R$" + table.simpleName)
            table.fields.mapNotNull { field ->
                runCatching { app.getField(field.name).getInt(null) }.getOrNull()
                    ?.let { id -> (field to field.getInt(null)).also { field.setInt(null, id) } }
            }
        }
        return { old.forEach { (field, value) -> field.setInt(null, value) } }
    }
}
