/*
 * Builds a home screen whose option button opens CentralTransactionActivity and whose banner
 * follows the view model's onboarding notification. The banner's primary action starts collecting
 * invoiceResource so that a web screen opens with the footer URL. Its secondary action opens a
 * scheme from the string table. onViewCreated hands the banner its flows before asking the view
 * model to load the notification.
 */
package ik.emerge.velsario.centraltransactions.modules.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.CentralTransactionHomeBinding
import app.strings2.StringTable
import com.velsario.components.optionaction.OptionActionButtonComponent
import ik.emerge.velsario.mvi.cleanarch.utils.isSuccess
import ik.emerge.velsario.centraltransactions.ui.CentralTransactionActivity
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.isNotNull
import ik.emerge.velsario.home.component.BannerComponent
import ik.emerge.velsario.webframework.ui.activities.WebActivity
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class CentralTransactionHomeFragment : CentralTransactionHomeBaseFragment() {
    /**
     * Set in onCreateView, so reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CentralTransactionHomeBinding

    /**
     * viewModels() scopes the view model to this fragment, so it outlives view recreation.
     */
    private val viewModel: CentralTransactionHomeViewModel by viewModels()

    private fun startOnBoardingFlow() {
        // Each call adds another collector tied to the view lifecycle, so every emission of
        // invoiceResource with data opens the web screen until the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.invoiceResource.collect {
                // Emissions with no data or no footer are skipped; otherwise a string-table suffix
                // is appended to the footer.
                val footerUrl = (it.data?.footer ?: return@collect) + StringTable.get(445)
                val intent = Intent(requireContext(), WebActivity::class.java)
                    .putExtra(StringTable.get(446), footerUrl)
                    .putExtra(StringTable.get(447), true)

                startActivity(intent)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the root to the fragment framework, which adds the
        // returned view itself.
        binding = CentralTransactionHomeBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val optionAction = OptionActionButtonComponent(
            owner = viewLifecycleOwner,
            parent = binding.optionAction
        ) {
            startActivity(
                Intent(
                    requireActivity(),
                    CentralTransactionActivity::class.java
                )
            )
        }

        // flowOf(true) emits a single true and completes, while flowOf() completes without
        // emitting anything.
        optionAction.collect(
            flowOf(true),
            flowOf()
        )

        val onboardingBinding = binding.contentBinding
        val bannerThing =
            BannerComponent(viewLifecycleOwner, onboardingBinding,
                onPrimaryAction = {
                    startOnBoardingFlow()
                },
                onSecondaryAction = {
                    GeneralUtils.openScheme(requireContext(), StringTable.get(30949))
                }
            )

        // The first flow turns every emission into its success flag; the second passes on only
        // successful emissions whose data is not null.
        bannerThing.collectState(
            viewModel.onboardingNotification.map { it.isSuccess() },
            viewModel.onboardingNotification.filter { it.isSuccess() && it.data.isNotNull() })

        // Called last, once the banner has its flows.
        viewModel.loadOnboardingNotification()

    }
}
