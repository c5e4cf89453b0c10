/*
 * Shows ATM top-up instructions for one wallet. onCreate binds the views, reads the required
 * wallet id and learn-more URL extras, and shows the wallet id both as the id and as the
 * reference. Tapping the learn-more text logs the tap with trackErrorEvent and opens the URL. Back
 * and toolbar navigation both just finish the screen.
 */
package ik.emerge.velsario.vend.modules.wallet.ui.activities

import app.analytics2.trackErrorEvent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils
import javax.inject.Inject
import app.analytics.AlertsService

@AndroidEntryPoint
class WalletTopUpInstructionsATM : AppCompatActivity() {
    private lateinit var walletIdTextView: TextView
    private lateinit var refTextView: TextView
    private lateinit var learnMoreTextView: TextView

    private lateinit var walletId: String
    private lateinit var learnMoreUrl: String

    /**
     * Hilt injects this during super.onCreate, so the click handler can use it.
     */
    @Inject
    lateinit var tracker: AlertsService

    /**
     * Overridden so that back always finishes this screen; the toolbar's navigation icon routes
     * here too.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_wallet_top_up_instructions_a_t_m)
        supportActionBar?.hide()
        val toolbar: Toolbar = findViewById<MaterialToolbar>(R.id.appToolbar)
        toolbar.title = getString(R.string.ik_wallet_title_top_up_instructions)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        walletIdTextView = findViewById(R.id.top_up_wallet_instructions_wallet_id_text_view)
        refTextView = findViewById(R.id.top_up_wallet_ref_wallet_id_text_view)
        learnMoreTextView = findViewById(R.id.top_up_wallet_instructions_learn_link_text_view)

        // Both extras are required: the !! throws during onCreate if either is missing.
        walletId = intent.getStringExtra(app.strings2.StringTable.a(51068))!!
        learnMoreUrl = intent.getStringExtra(app.strings2.StringTable.a(51069))!!

        walletIdTextView.text = walletId
        refTextView.text = walletId

        learnMoreTextView.setOnClickListener {

            // Track error event
            trackErrorEvent(
                tracker,
                R.string.ik_wallet_title_top_up_instructions,
                R.string.ik_wallet_learn_more_link_title,
                R.string.vend_prepaid_title,
                learnMoreUrl
            )
            // Open the link
            GeneralUtils.openLink(this, learnMoreUrl)
        }
    }
}
