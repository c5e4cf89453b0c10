/*
 * Base screen that inflates the shared layout, installs its toolbar as the action bar with an up
 * arrow, and sends that arrow to back navigation. Subclasses get the binding, an injected error
 * parser and a tab count read from resources.
 */
package ik.emerge.velsario.bratelor.ui

import android.os.Bundle
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.BratelorActivityBinding
import ik.emerge.velsario.mvi.cleanarch.utils.parsers.ErrorParser
import javax.inject.Inject

@AndroidEntryPoint
open class BrateLorBaseActivity : VelsaRioBaseActivity() {

    protected lateinit var binding: BratelorActivityBinding

    @Inject
    lateinit var errorParser: ErrorParser

    /**
     * Holds 1 until onCreate reads the resource value, so subclasses should read it only after
     * super.onCreate.
     */
    protected var noOfTabs: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BratelorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        noOfTabs = resources.getInteger(R.integer.no_of_tabs)

        // The toolbar is installed before the supportActionBar calls below; without it they act on
        // null and do nothing.
        setSupportActionBar(binding.actionBar.toolbar)
        supportActionBar?.setTitle(getString(R.string.title_stock_take))
        supportActionBar?.setDisplayShowHomeEnabled(true);
        supportActionBar?.setDisplayHomeAsUpEnabled(true);
        window.statusBarColor = getColor(R.color.colorBackground)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routing up through the back dispatcher runs any registered back callbacks, as
                // the system back does.
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
