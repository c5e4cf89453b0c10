/*
 * Runs the confirm-password screen. It binds the view, reads its arguments, records a screen view
 * through the injected AlertsService, and attaches ConfirmPasswordClickListener instances to the
 * description text and the confirm button. Both listeners hold this fragment, and their action
 * codes differ.
 */
package ik.emerge.velsario.login.changepassword.confirmpassword.ui.fragments

import app.analytics.AlertsService
import android.os.Bundle
import android.view.View
import app.binding.FragmentConfirmPasswordBinding
import app.changepassword.injection.ConfirmPasswordClickListener
import app.changepassword.injection.InjectableFragment
import app.analytics2.trackScreenView
import ik.emerge.velsario.R
import ik.emerge.velsario.base.helpers.RelevantScreen
import app.strings2.StringTable

class ConfirmPasswordFragment : InjectableFragment(R.layout.fragment_confirm_password) {
    private val relevantScreen = RelevantScreen.UNKNOWN

    private lateinit var binding: FragmentConfirmPasswordBinding
    var mode: Int = -1

    /**
     * This must be assigned before onViewCreated; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AlertsService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is made again on each view creation, so it must not be read before this
        // point.
        binding = FragmentConfirmPasswordBinding.bind(view)

        arguments?.let { bundle ->
            bundle.getString(StringTable.a(7793), StringTable.a(7794))
            bundle.getString(StringTable.a(7796), StringTable.a(7794))
            // mode falls back to -1 when the key is missing; with no arguments at all it keeps its
            // initial -1.
            mode = bundle.getInt(StringTable.a(7797), -1)
        }

        requireContext().trackScreenView(viewModel, R.string.txt_create_strong_pass_screen_view)

        //set text based on which screen you coming from
        when (relevantScreen) {
            RelevantScreen.SEND_PAY_PAY_LINK, RelevantScreen.TAP_ON_PHONE -> {
                binding.descriptionText.text = getString(R.string.cancel)
            }
            else -> {}
        }

        // the second argument selects which click action the listener performs
        binding.descriptionText.setOnClickListener(ConfirmPasswordClickListener(this, 0))

        // This is the same fragment reference as the description listener; action code 1 here and
        // 0 there tell the two clicks apart.
        binding.confirmButton.setOnClickListener(ConfirmPasswordClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
