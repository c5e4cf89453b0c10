/*
 * Welcome screen fragment that keeps a selected index and hands its inflated binding to an
 * onboarding component. onCreate takes the index from newInstance arguments or from saved state,
 * and onSaveInstanceState writes it back. onViewCreated passes the index as a one-value flow, and
 * the component's callback turns on the environment selector of the activity-shared view model.
 */
package ik.emerge.velsario.welcome.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.binding.WelcomeFragmentBinding
import ik.emerge.velsario.R
import ik.emerge.velsario.welcome.WelcomeViewModel
import ik.emerge.velsario.welcome.components.OnBoardingComponent
import kotlinx.coroutines.flow.flowOf
import app.strings2.StringTable

internal class WelcomeFragment : InjectableFragment() {

    /**
     * Scoped to the host activity, so this fragment uses the same view model instance as the
     * activity.
     */
    private val viewModelDelegate: WelcomeViewModel by activityViewModels()
    private var binding: WelcomeFragmentBinding? = null
    private var selectedIndex = 0
    /**
     * Only newInstance sets this; an instance rebuilt through the no-argument constructor keeps
     * false.
     */
    private var fromArguments = false

    companion object {
        fun newInstance(selectedIndex: Int): WelcomeFragment {
            return WelcomeFragment().apply {
                val args = Bundle()
                args.putInt(StringTable.lookup(25278), selectedIndex)
                arguments = args
                fromArguments = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is used unless this instance was just built by newInstance
        selectedIndex = if (savedInstanceState != null && !fromArguments) {
            savedInstanceState.getInt(StringTable.lookup(75219))
        } else {
            // Null arguments or a missing key both give -1.
            arguments?.getInt(StringTable.lookup(75219), -1) ?: -1
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WelcomeFragmentBinding.bind(
            inflater.inflate(R.layout.welcome_fragment, container, false)
        )
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt(StringTable.lookup(75223), selectedIndex)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding!! relies on onCreateView running before onViewCreated. selectedIndex is read
        // once here, so later changes to it are not emitted.
        OnBoardingComponent(
            this,
            binding!!
        ) {
            viewModelDelegate.toggleEnviromentSelector(true)
        }.collectState(flowOf(true), flowOf(selectedIndex))
    }
}
