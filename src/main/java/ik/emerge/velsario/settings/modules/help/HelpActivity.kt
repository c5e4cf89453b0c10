/*
 * Fades in the email and call rows with their dividers and gives each row a HelpClickListener, on
 * top of the layout the base class builds.
 */
package ik.emerge.velsario.settings.modules.help

import android.os.Bundle
import app.help.HelpClickListener
import com.velsario.components.utils.fadeTo

class HelpActivity : HelpBaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come first, because the base onCreate assigns binding, which the lines below
        // read.
        super.onCreate(savedInstanceState)

        binding.emailUsText.fadeTo(true)
        binding.emailUsText.setOnClickListener(HelpClickListener(this@HelpActivity, 0))
        binding.emailUsDivider.fadeTo(true)
        binding.callUsText.fadeTo(true)
        binding.callUsText.setOnClickListener(HelpClickListener(this@HelpActivity, 1))
        binding.callUsDivider.fadeTo(true)
    }
}
