/*
 * Shows the battery level of an Edge device in a progress bar and a text label, driven by local
 * broadcasts that carry the Edge.BATTERY_LEVEL and Edge.BATTERY_CHARGING extras. onViewCreated
 * binds the views and resets the last seen raw level and charging state. onResume registers the
 * headset receiver with the activity and the battery receiver with LocalBroadcastManager, then
 * re-sends the level and state kept on the Edge singleton so the bar fills without waiting for the
 * next update. onPause unregisters both receivers and writes the last raw values back to the
 * singleton for the next onResume.
 */
package ik.emerge.velsario.fragment.ktx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Transformation
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.belrirex.sdk.device.edge.Edge
import ik.emerge.velsario.R
import app.strings2.StringTable
import kotlin.math.roundToInt

class BatteryFragment : Fragment() {
    companion object {
        private val TAG: String? = null

        init {
            StringTable.register(BatteryFragment::class.java, 2226)
        }
    }

    /**
     * Repeating animation that sweeps the bar from one value to another with deceleration; it is
     * used only while charging.
     */
    inner class ProgressBarAnimation(
        private val progressBar: ProgressBar,
        private val from: Float,
        private val to: Float
    ) : Animation() {
        init {
            interpolator = DecelerateInterpolator()
            duration = 1500
            // -1 is Animation.INFINITE, so the sweep repeats until the battery receiver calls
            // clearAnimation.
            repeatCount = -1
        }

        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            // Linear blend on the decelerated time: from 0 to 80 at interpolatedTime 0.5 gives
            // progress 40.
            val value = from + (to - from) * interpolatedTime
            progressBar.progress = value.toInt()
        }
    }

    /**
     * Redraws the bar only when the raw level or the charging state differs from the last one
     * handled; missing extras default to level 128 and state 2.
     */
    private val batteryChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var battery_level: Int = intent!!.getIntExtra(Edge.BATTERY_LEVEL, 128)
            val battery_stat: Int = intent.getIntExtra(Edge.BATTERY_CHARGING, 2)
            // Any battery update shows the panel again after the headset receiver or onResume hid
            // it.
            if (mRelLayout.visibility == View.GONE) mRelLayout.visibility = View.VISIBLE
            if (lastState != battery_stat || lastLevel != battery_level)
                if (lastLevel != -1) {
                    // lastLevel keeps the raw, unscaled value, which onPause stores on Edge and
                    // onResume re-sends, so the rescale below runs once per delivery.
                    lastLevel = battery_level
                    /* rescale the raw level to a 0..100 range */
                    battery_level -= 9
                    // The raw value is shifted down by 9 and divided by 0.91: raw 100 gives 91 and
                    // then 100, raw 50 gives 41 and then 45, and raw 5 clamps to 0.
                    if (battery_level < 0) battery_level = 0 else {
                        battery_level = (battery_level / 0.91f).roundToInt()
                    }
                    lastState = battery_stat
                    mTxtView.text = String.format(StringTable.get(24863), battery_level, StringTable.get(24862))
                    // Drawable thresholds on the scaled level: 10 or less is low, 11 to 20 is
                    // medium, and above 20 is full.
                    if (battery_level <= 10) mBatteryBar.progressDrawable = ContextCompat.getDrawable(
                        context!!,
                        R.drawable.battery_bar_low
                    ) else if (battery_level <= 20 && battery_level > 10) mBatteryBar.progressDrawable =
                        ContextCompat.getDrawable(
                            context!!,
                            R.drawable.battery_bar_medium
                        ) else if (battery_level > 20) mBatteryBar.progressDrawable = ContextCompat.getDrawable(
                        context!!,
                        R.drawable.battery_bar_full
                    )
                    // State 1 with a level under 100 restarts the looping sweep from 0 to the
                    // level; otherwise any sweep is stopped and the bar is set directly.
                    if (battery_stat == 1 && battery_level < 100) {
                        val anim = ProgressBarAnimation(mBatteryBar, 0f, battery_level.toFloat())
                        mBatteryBar.startAnimation(anim)
                    } else {
                        mBatteryBar.clearAnimation()
                        mBatteryBar.setProgress(battery_level)
                    }
                }
        }
    }

    /**
     * Raw level and state of the last handled broadcast; 0 and 2 are the reset values, the same
     * ones the headset receiver writes to Edge.
     */
    private var lastLevel = 0
    private var lastState = 2
    private lateinit var headSetReceiver: HeadSetReceiver
    private lateinit var mRelLayout: RelativeLayout
    private lateinit var mTxtView: TextView
    private lateinit var mBatteryBar: ProgressBar

    inner class HeadSetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null && intent.action == StringTable.get(65134)) {
                val state = intent.getIntExtra(StringTable.get(65135), -1)
                // Skipping the sticky broadcast delivered at registration keeps the panel from
                // being hidden just by registering. Storing level 0 and state 2 on Edge makes the
                // next onResume skip its replay.
                if (!isInitialStickyBroadcast && state == 0) {
                    mRelLayout.visibility = View.GONE
                    Edge.getInstance(requireContext()).bat_level = 0
                    Edge.getInstance(requireContext()).bat_stat = 2
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.battery_bar, container, false)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        Log.d(StringTable.get(34783), StringTable.get(34784))
        headSetReceiver = HeadSetReceiver()
        mRelLayout = v.findViewById(R.id.relLayBat)
        mTxtView = v.findViewById(R.id.battext)
        mBatteryBar = v.findViewById(R.id.progress_bar)
        // Reset so that the first broadcast after the view is created passes the change check,
        // unless it carries level 0 and state 2.
        lastLevel = 0
        lastState = 2
    }

    override fun onResume() {
        super.onResume()
        val am = requireActivity().getSystemService(StringTable.get(34772)) as AudioManager
        Log.d(StringTable.get(34775), StringTable.get(34774) + am.isWiredHeadsetOn)
        // The panel is hidden when no wired headset is reported, and the next battery broadcast
        // shows it again.
        if (!am.isWiredHeadsetOn) {
            mRelLayout.visibility = View.GONE
        }
        /* register broadcaster for headset on/off */
        var intentFilter = IntentFilter(StringTable.get(34778))
        requireActivity().registerReceiver(headSetReceiver, intentFilter)
        /* register broadcaster for battery level */
        intentFilter = IntentFilter(Edge.BATTERY_BROADCAST_FILTER)
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(batteryChangeReceiver, intentFilter)

        /* update controls in case change broadcast missed */
        val battery_stat = Edge.getInstance(requireActivity().applicationContext).bat_stat
        val battery_level = Edge.getInstance(requireActivity().applicationContext).bat_level
        Log.d(StringTable.get(34775), String.format(StringTable.get(34779), battery_stat, battery_level))
        // State 2 or level 0 are the reset values, so there is nothing stored to replay.
        if (battery_stat == 2 || battery_level == 0) return
        // The stored values are re-sent only while the Edge session is open, and they reach the
        // battery receiver registered just above.
        if (Edge.getInstance(requireActivity().applicationContext).isSessionOpen()) {
            val intent = Intent(Edge.BATTERY_BROADCAST_FILTER)
            intent.putExtra(Edge.BATTERY_LEVEL, battery_level)
            intent.putExtra(Edge.BATTERY_CHARGING, battery_stat)
            LocalBroadcastManager.getInstance(Edge.getApplicationContext())
                .sendBroadcast(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with the registrations in onResume, so the two calls must stay
        // matched.
        requireActivity().unregisterReceiver(headSetReceiver)
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(batteryChangeReceiver)
        // Raw values are saved so that the next onResume, even on a recreated view, can replay
        // them.
        Edge.getInstance(requireActivity().applicationContext).bat_level = lastLevel
        Edge.getInstance(requireActivity().applicationContext).bat_stat = lastState
    }
}
