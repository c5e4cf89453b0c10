/*
 * Shows the centralized-auth onboarding screen. It inflates a view binding, works out an index
 * from saved state or arguments, and passes both to CentralizedAuthOnBoardingComponent as
 * single-value flows. The component's callback turns on the environment selector in the
 * WelcomeViewModel, which is scoped to the activity.
 */
package ik.emerge.velsario.welcome.centralizedauth.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ik.emerge.velsario.R
import ik.emerge.velsario.databinding.CentralizedAuthFragmentBinding
import ik.emerge.velsario.welcome.WelcomeViewModel
import ik.emerge.velsario.welcome.centralizedauth.components.CentralizedAuthOnBoardingComponent
import kotlinx.coroutines.flow.flowOf
import app.strings2.StringTable

@AndroidEntryPoint
class CentralizedAuthFragment : Fragment() {
    private val welcomeViewModel: WelcomeViewModel by activityViewModels()
    private var _binding: CentralizedAuthFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy clears _binding.
     */
    private val binding get() = _binding!!
    private var index = 0
    /**
     * Set only by newInstance, so that instance reads its index from arguments rather than saved
     * state.
     */
    private var ignoreStateVars = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CentralizedAuthFragmentBinding.bind(inflater.inflate(R.layout.centralized_auth_fragment, container, false))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val key = StringTable.get(61888)
        // With saved state and no ignoreStateVars, the saved int is used. Otherwise the arguments
        // are read, and missing arguments or a missing key give -1.
        index = if (savedInstanceState != null && !ignoreStateVars) savedInstanceState.getInt(key) else { arguments?.getInt(key, -1) ?: -1 }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // flowOf(index) takes the value index holds at this moment, so later changes to index do
        // not reach the component.
        CentralizedAuthOnBoardingComponent(this, binding) { welcomeViewModel.toggleEnviromentSelector(true) }.collect(
            flowOf(true),
            flowOf(index)
        )
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // The index is stored so onCreate can restore it after recreation.
        savedInstanceState.putInt(StringTable.get(61892), index)
        super.onSaveInstanceState(savedInstanceState)
    }

    companion object Static {
        @JvmField
        val KEY_INDEX: String? = null

        init {
            // Sets up this class's protected strings
            StringTable.register(CentralizedAuthFragment::class.java, 2725)
        }

        /**
         * Puts index into the arguments and sets ignoreStateVars on the new instance.
         */
        fun newInstance(index: Int) = CentralizedAuthFragment().apply {
            this.arguments = Bundle().apply {
                putInt(StringTable.get(13722), index)
            }
            ignoreStateVars = true
        }
    }
}
