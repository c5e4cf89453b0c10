/*
 * Shows a bottom sheet where the user picks a login type and an environment, then either confirms
 * or opens an edit dialog. The view is inflated in onCreateView, and onViewCreated wires three
 * components to view models scoped to the host activity. Choices flow into WelcomeViewModel and
 * EnvironmentViewModel, and the components render flows from EnvironmentViewModel. onResume asks
 * for the environment list again each time the sheet resumes.
 */
package ik.emerge.velsario.environment.ui

import app.analytics.AlertsService
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.binding.EnvironmentSelectionBinding2
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import ik.emerge.velsario.R
import app.di.notification.emerge.velsario.environment.EnvironmentViewModel
import ik.emerge.velsario.environment.component.EnvironmentSelectorComponent
import ik.emerge.velsario.environment.component.LoginTypeComponent
import ik.emerge.velsario.environment.component.RestartButtonComponent
import ik.emerge.velsario.welcome.WelcomeViewModel
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.strings2.StringTable

class EnvironmentSelectionFragment : EnvironmentSelectionBottomSheet() {

    private var _binding: EnvironmentSelectionBinding2? = null

    /**
     * Throws NullPointerException while _binding is null, so read it only after onCreateView and
     * before onDetach clears it.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the host activity, so this instance is shared with other fragments of the same
     * activity.
     */
    private val environmentViewModel: EnvironmentViewModel by activityViewModels()

    private val welcomeViewModel: WelcomeViewModel by activityViewModels()

    lateinit var analytics: AlertsService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The view is inflated without being attached to container, because the fragment system
        // adds the returned root itself.
        _binding = EnvironmentSelectionBinding2.bind(
            inflater.inflate(
                R.layout.environment_selection_fragment,
                container,
                false
            )
        )

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Clears the reference so the detached fragment no longer holds the view hierarchy.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // re-fetch the list of environments
        environmentViewModel.getEnvironments()
    }

    /**
     * The login toggle is always visible, and its checked state is read once from
     * isCentralAuthEnabled rather than observed. The selector shows only while environments is a
     * success, and the done button only while selection is a success.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Login Type component
        LoginTypeComponent(viewLifecycleOwner, binding.loginTypeToggle) { loginType ->
            welcomeViewModel.loginToggle = loginType
        }.collectState(
            visible = flowOf(true),
            checked = flowOf(welcomeViewModel.isCentralAuthEnabled())
        )

        // Environment component
        EnvironmentSelectorComponent(
            viewLifecycleOwner, binding.environmentSelection, { environment ->
                Log.d(StringTable.get(39232), StringTable.get(39231) + environment.labelText)
                // Only the priorityValue of the tapped entry is passed to the view model.
                environmentViewModel.selectEnvironment(environment.priorityValue)
            }
        ).collectState(
            visible = environmentViewModel.environments.map { it.isSuccess() },
            selections = environmentViewModel.environments
        )

        // Restart Button component
        RestartButtonComponent(
            owner = this,
            binding = binding.environmentDone,
            onDataClick = { selection ->
                if (selection.version == 6) {
                    // A selection whose version is 6 opens the edit dialog instead of confirming,
                    // and any other version confirms directly. When activity is null the tap does
                    // nothing.
                    activity?.let {
                        EnvironmentEditFragment()
                            .show(it.supportFragmentManager, StringTable.get(39166))
                    }
                } else {
                    environmentViewModel.confirm()
                }
            },
            onRestart = {
                Toast.makeText(
                    binding.root.context,
                    R.string.environment_select_choose_environment,
                    Toast.LENGTH_SHORT
                ).show()
            }
        ).collectState(
            showButton = environmentViewModel.selection.map { it.isSuccess() },
            state = environmentViewModel.selection
        )
    }

    companion object
}
