/*
 * Sets up a screen whose toolbar becomes the action bar, titled for cash-up with an up arrow, and
 * reads its tab count from resources. The up arrow is routed to the back dispatcher, so it acts
 * like a system back press.
 */
package ik.emerge.velsario.bratelor.ui

import android.os.Bundle
import android.view.MenuItem
import dagger.hilt.android.AndroidEntryPoint
import app.binding.BrateLorActivityBinding
import app.errors.ErrorMessageMapper
import ik.emerge.velsario.R
import javax.inject.Inject

@AndroidEntryPoint
open class BrateLorActivity3 : BaseBrateLorHostActivity() {

    protected lateinit var binding: BrateLorActivityBinding

    @Inject
    lateinit var presenter: ErrorMessageMapper

    /**
     * Holds 1 only until onCreate replaces it with the cash_up_tabs resource value, so subclasses
     * get the real count only after super.onCreate has run.
     */
    protected var tabCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BrateLorActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tabCount = resources.getInteger(R.integer.cash_up_tabs)

        setSupportActionBar(binding.actionBar.toolbar)
        supportActionBar?.apply {
            title = getString(R.string.title_cash_up)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        window.statusBarColor = getColor(R.color.transparent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Going through the dispatcher lets any registered back callbacks run before the
                // default back handling.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
