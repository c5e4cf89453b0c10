/*
 * Opens the launcher's screen and the two screens it can route to, then follows every screen that
 * a touch on a control starts, opening each screen class at most once over four rounds. For each
 * opened screen it walks the decor view's tree for shown controls. Each control is checked for a
 * size, for lying within the decor unless a scrolling parent holds it, and for being the view a
 * touch at its centre reaches. It is then touched, and the activities it started become the next
 * round's intents. Faults from every screen go into one list, asserted empty at the end, so one
 * run reports them all.
 */
package ik.emerge.velsario.start

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.belrirex.sdk.entry.EmergeSDK
import ik.emerge.velsario.home.HomeActivity
import ik.emerge.velsario.welcome.ui.WelcomeActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The way in from the start on a phone of 360 x 740 dp, drawn with native graphics: the launcher
 * (App Startup's SDK set-up, which stops at a hidden string, replaced by putting an SDK in place, as
 * ScreenInjectionTest does), the two screens it routes to (Welcome when no one is signed in, Home
 * when someone is; its view model, which picks one, is keyed by a hidden string, so both are opened
 * as it would open them), then each screen a touch on a control starts, up to three touches deep.
 * Each screen is kept as far as its onCreate gets (the README's walls stop them there). On each,
 * every control shown must have a size, lie on the screen (or in a scrolling list) and be the view
 * that a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneWalkTest {

    /**
     * Clears the Emerge SDK the test put in place, so the next test starts without it.
     */
    @After
    fun tearDown() = EmergeSDK.setInstance(null)

    @Test
    fun everyControlOnTheWayInHasRoomAndTakesATouch() {
        val app = RuntimeEnvironment.getApplication()
        // Put in place before the first screen opens, since the screens' injection needs both
        // SDKs.
        SdkInPlace.put(SdkInPlace.server())

        val faults = mutableListOf<String>()
        // Class names already opened; a screen reached by several controls is opened only once
        // over all rounds.
        val seen = mutableSetOf<String>()
        var ways = listOf(
            app.packageManager.getLaunchIntentForPackage(app.packageName)!!,
            Intent(app, WelcomeActivity::class.java),
            Intent(app, HomeActivity::class.java),
        )
        // Round 0 opens the three start intents; rounds 1 to 3 open what the previous round's
        // touches started.
        for (depth in 0..3) {
            val next = mutableListOf<Intent>()
            // filter runs eagerly, so seen.add marks every class before any screen of the round
            // opens; of two intents for HomeActivity in one round only the first passes.
            for (way in ways.filter { seen.add(it.component!!.className) }) {
                val screen = open(way)
                val decor = screen.window.decorView
                for (control in controls(decor)) {
                    val name = screen.javaClass.simpleName + " " + describe(control)
                    val box = box(control)
                    when {
                        control.width == 0 || control.height == 0 -> faults += "$name is 0 px"
                        // The whole box must lie inside the decor: a box of (1000, 100, 1200, 200)
                        // on a decor 1080 px wide fails.
                        !scrolls(control) && !Rect(0, 0, decor.width, decor.height).contains(box) -> faults += "$name is off the screen at $box"
                        else -> {
                            val reached = touched(decor, box.exactCenterX(), box.exactCenterY())
                            // Passes when the control is in the reached view's parent chain, so a
                            // clickable child inside a clickable layout counts as reaching the
                            // layout.
                            if (reached == null || generateSequence(reached) { it.parent as? View }.none { it === control }) faults += "$name is covered by ${reached?.let(::describe)}"
                            // Touched even when covered; whichever view gets the event decides
                            // which screen, if any, is started.
                            touch(decor, box.exactCenterX(), box.exactCenterY())
                            // nextStartedActivity hands out each recorded start once and gives
                            // null when none is left, which ends the sequence.
                            generateSequence { shadowOf(app).nextStartedActivity }.forEach { next += it }
                        }
                    }
                }
            }
            ways = next
        }
        // Every fault goes into the message, one per line.
        assertTrue(faults.joinToString("\n"), faults.isEmpty())
    }

    /** Creates, starts and resumes the screen as far as it gets, laid out on the phone's window. */
    private fun open(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val controller = Robolectric.buildActivity(type, intent)
        // A screen stopped in onCreate shows what it has set by then.
        runCatching { controller.setup() }.onFailure { runCatching { controller.visible() } }
        // Runs the tasks the start posted; a failing task is swallowed so the screen is still
        // checked.
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
        return controller.get()
    }

    /** The shown views a person touches or types in: buttons, fields and views that take a click. */
    private fun controls(view: View): List<View> {
        // A hidden view hides its whole subtree, so nothing below it is checked.
        if (!view.isShown) return emptyList()
        // A clickable view with no id is not counted unless it is a Button or EditText.
        val own = if (view is Button || view is EditText || (view.isClickable && view.id != View.NO_ID)) listOf(view) else emptyList()
        // Parents come before their children, and children in the order they were added.
        return own + if (view is ViewGroup) (0 until view.childCount).flatMap { controls(view.getChildAt(it)) } else emptyList()
    }

    /**
     * Starts at the parent, so a scrolling view counts only through its own ancestors; the walk
     * ends where a parent is null.
     */
    private fun scrolls(view: View): Boolean =
        generateSequence(view.parent) { it.parent }.any {
            it is ScrollView || it is NestedScrollView || it is RecyclerView || it is AbsListView
        }

    private fun box(view: View): Rect {
        val at = IntArray(2)
        // Window coordinates, which match the decor's own when the decor sits at the window's
        // origin, as the touches dispatched to it rely on.
        view.getLocationInWindow(at)
        return Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
    }

    /** The view a touch at the point goes to: the topmost shown view there that takes a click. */
    private fun touched(view: View, x: Float, y: Float): View? {
        // The point is truncated to whole pixels, and Rect.contains takes the left and top edges
        // but not the right and bottom ones.
        if (!view.isShown || !box(view).contains(x.toInt(), y.toInt())) return null
        if (view is ViewGroup) {
            // Later children draw over earlier ones, so they are tried first; the first clickable
            // hit wins.
            for (i in view.childCount - 1 downTo 0) {
                touched(view.getChildAt(i), x, y)?.let { return it }
            }
        }
        // A group is returned only when none of its children under the point takes a click.
        return if (view.isClickable) view else null
    }

    private fun touch(decor: View, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up at the same time and place make a tap.
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            decor.dispatchTouchEvent(event)
            event.recycle()
        }
        // Runs the click the view posts on the up event, so any activity it starts is recorded
        // before the next control.
        runCatching { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * Gives "Button" for a button with no id, and "Button#" followed by the id's entry name
     * otherwise.
     */
    private fun describe(view: View): String =
        view.javaClass.simpleName + if (view.id == View.NO_ID) "" else "#" + view.resources.getResourceEntryName(view.id)
}
