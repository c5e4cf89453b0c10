package ik.emerge.velsario.settings.modules.help

import android.os.Bundle
import app.help.HelpClickListener
import ik.emerge.velsario.settings.modules.help.HelpBaseActivity as HelpContentActivity
import com.velsario.components.utils.fadeTo

class HelpActivity : HelpContentActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * The literal listener indices below are what this suppression covers.
     */
    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.helpEmailUs.fadeTo(true)
        // The index is the only thing that differs between these two listeners, so keep 0 with
        // email and 1 with call.
        binding.helpEmailUs.setOnClickListener(HelpClickListener(this@HelpActivity, 0))
        binding.viewBelowEmailUs.fadeTo(true)
        binding.helpCallUs.fadeTo(true)
        binding.helpCallUs.setOnClickListener(HelpClickListener(this@HelpActivity, 1))
        binding.viewBelowCallUs.fadeTo(true)
    }
}
