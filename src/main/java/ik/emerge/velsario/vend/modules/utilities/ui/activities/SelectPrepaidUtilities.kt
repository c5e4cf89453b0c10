/*
 * Shows the three prepaid utility choices; a tap logs the choice and opens RequestPrepaidUtilities
 * with that utility's code as an extra. When the flag stored under TAG is set, onCreate first runs
 * a highlight tutorial over electricity, then water, then gas, each step started from the previous
 * overlay's callback. A receiver is registered on each resume and unregistered on each pause.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.annotation.StringRes

import com.coderfolk.multilamp.model.Target
import com.coderfolk.multilamp.shapes.Rectangle

import dagger.hilt.android.AndroidEntryPoint

import ik.emerge.velsario.R
import ik.emerge.velsario.helper.PersistentHelper
import ik.emerge.velsario.mvi.cleanarch.presentation.custom.CustomMultiLamp
import ik.emerge.velsario.servicescommon.analytics.helpers.logButtonNavigation

import app.strings2.StringTable

@AndroidEntryPoint
class SelectPrepaidUtilities : BaseActivity() {

    private var gasBtn: LinearLayout? = null

    private var electricityBtn: LinearLayout? = null

    private var waterBtn: LinearLayout? = null

    /**
     * Holds only the overlay of the current tutorial step; each step replaces it with a new
     * instance.
     */
    private var multiLamp: CustomMultiLamp? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_select_prepaid_utilities)
        setupActionBar(R.string.title_vend_prepaid_select, true)

        // Runs after setContentView because the tutorial targets are looked up by id in the
        // inflated layout.
        if (PersistentHelper.getTutorialRunOnce(TAG)) startTutorial()

        gasBtn = findViewById(R.id.gas)
        waterBtn = findViewById(R.id.water)
        electricityBtn = findViewById(R.id.electricity)

        // Must follow the findViewById calls above, since the handler dereferences the button
        // fields with !!.
        utilitiesTypeClickHandler()
    }

    private fun startTutorial() {

        multiLamp = CustomMultiLamp(this)
        var targetElectricity = arrayListOf<Target>(
                Target(findViewById(R.id.electricity), StringTable.a(67472), 'b', Rectangle())
        )
        multiLamp!!.build(targetElectricity)
        multiLamp!!.addCallback { selectWaterOverlay() }
    }

    private fun selectWaterOverlay() {

        multiLamp = CustomMultiLamp(this)
        var targetWater = arrayListOf<Target>(
                Target(findViewById(R.id.water), StringTable.a(67470), 'b', Rectangle())
        )
        multiLamp!!.build(targetWater)
        multiLamp!!.addCallback { selectGasOverlay() }
    }

    private fun selectGasOverlay() {

        multiLamp = CustomMultiLamp(this)
        var targetGas = arrayListOf<Target>(
                Target(findViewById(R.id.gas), StringTable.a(67469), 'b', Rectangle())
        )
        multiLamp!!.build(targetGas)
        // Final step: stores false as the tutorial flag under TAG, the same key the onCreate check
        // reads.
        multiLamp!!.addCallback { PersistentHelper.setTutorialRunOnce(TAG, false)  }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home closes the screen, but the item is still passed to the superclass, whose result is
        // returned.
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        checkDeviceConnectionStatus(this, StringTable.a(67478))
        registerReceiver()
    }

    override fun onPause() {
        super.onPause()
        unregisterReceiver()
    }

    // Utility type codes: 102 gas, 103 water, 101 electricity
    private fun utilitiesTypeClickHandler() {

        // The codes match UtilitiesConstants.PREPAID_GAS, PREPAID_WATER and PREPAID_ELECTRICITY.
        gasBtn!!.setOnClickListener { handleButtonClick(R.string.button_vend_prepaid_options_gas, R.string.email_event_prepaid_utilities_gas, 102) }
        waterBtn!!.setOnClickListener { handleButtonClick(R.string.button_vend_prepaid_options_water, R.string.email_event_prepaid_utilities_water, 103) }
        electricityBtn!!.setOnClickListener { handleButtonClick(R.string.button_vend_prepaid_options_electricity, R.string.email_event_prepaid_utilities_electricity, 101) }
    }

    private fun handleButtonClick(@StringRes buttonTitle: Int, @StringRes emailEventTitle: Int, utilityType: Int) {

        logEventEmail(emailEventTitle)
        // The utility code travels as an Int extra, under a key read from the string table.
        val intent = Intent(this, RequestPrepaidUtilities::class.java)
                .putExtra(StringTable.a(67467), utilityType)
        logButtonNavigation(this, tracker, R.string.title_vend_prepaid_select, buttonTitle, R.string.vend, RequestPrepaidUtilities::class.java)

        startActivity(intent)
    }

    companion object {

        /**
         * Also the key for the stored tutorial flag.
         */
        private val TAG = SelectPrepaidUtilities::class.java.simpleName
    }
}
