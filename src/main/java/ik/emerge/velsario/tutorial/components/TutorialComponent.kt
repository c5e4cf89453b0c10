package ik.emerge.velsario.tutorial.components

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.IkTutorialBinding as TutorialBinding
import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.R
import kotlinx.coroutines.flow.Flow
import app.tutorial.TutorialState

/**
 * Binds each TutorialState emission to the tutorial views and forwards clicks through the supplied
 * callbacks.
 */
class TutorialComponent(
    owner: LifecycleOwner,
    private val binding: TutorialBinding,
    val onPrimaryClick: () -> Unit,
    private val onStepShown: (TutorialState) -> Unit,
    val onSecondaryClick: () -> Unit,
    private val onHeaderChanged: (Int, Int) -> Unit = { _, _ -> },
) : BaseComponent<Resource<TutorialState>>(owner) {

    override fun collect(
        isLoading: Flow<Boolean>,
        stateFlow: Flow<Resource<TutorialState>>,
    ) {
        isLoading.collectIn(owner) {
            binding.root.fadeTo(it)
        }

        stateFlow.collectIn(owner) {
            // Emissions without data are ignored, so the views keep the previous step's content.
            it.data?.let { data ->
                bindContent(data)
                bindButtons(data)
                bindTexts(data)
                // Missing resources fall back to the error strings before the header callback
                // runs.
                val title = data.skipTextRes ?: R.string.tutorial_title_error
                val description = data.subtitleRes ?: R.string.tutorial_description_error
                onHeaderChanged(title, description)
            }
        }
    }

    fun bindContent(state: TutorialState) {
        val context = binding.root.context

        binding.subtitle.apply {
            setVisible(state.stepId != null)
            state.stepId?.let {
                text = String.format(context.getString(R.string.txt_counter_text), it)
            }
        }

        binding.animationView.apply {
            setVisible(state.animationFile != null)
            state.animationFile?.let {
                // The animation is reset and replayed on every emission that carries a file.
                setAnimation(it)
                playAnimation()
            }
        }

        binding.icon.apply {
            setVisible(state.imageRes != null)
            state.imageRes?.let {
                setImageResource(it)
            }
        }

        binding.image.apply {
            setVisible(state.isCloseable)
            // Action 0 routes this click to onPrimaryClick.
            setOnClickListener(TutorialClickListener(this@TutorialComponent, 0))
        }

        binding.buttonContainer.apply {
            setVisible(state.isLast)
            // Fires on every emission of a last step, not once per step.
            if (state.isLast) {
                onStepShown(state)
            }
        }
    }

    private fun bindButtons(state: TutorialState) {
        val context = binding.root.context

        binding.primaryButton.apply {
            when {
                // A string resource takes precedence over literal text; with neither, the button
                // is hidden.
                state.primaryButtonTextRes != null -> {
                    setVisible(true)
                    text = context.getString(state.primaryButtonTextRes)
                }

                state.primaryButtonText != null -> {
                    setVisible(true)
                    text = state.primaryButtonText
                }

                else -> {
                    setVisible(false)
                }
            }
            setOnClickListener { onStepShown(state) }
        }

        binding.secondaryButton.apply {
            setVisible(state.buttonSecondaryTextRes != null)
            state.buttonSecondaryTextRes?.let {
                text = context.getString(it)
                // Action 1 routes to onSecondaryClick; without a text resource no listener is set.
                setOnClickListener(TutorialClickListener(this@TutorialComponent, 1))
            }
        }
    }

    private fun bindTexts(state: TutorialState) {
        val context = binding.root.context

        binding.skipText.apply {
            when {
                // Same precedence as the buttons: resource first, then literal text.
                state.skipTextRes != null -> {
                    setVisible(true)
                    text = context.getString(state.skipTextRes)
                }

                state.skipText != null -> {
                    setVisible(true)
                    text = state.skipText
                }

                else -> {
                    setVisible(false)
                }
            }
        }

        binding.message.apply {
            when {
                state.subtitleRes != null -> {
                    setVisible(true)
                    text = context.getString(state.subtitleRes)
                }

                state.subtitle != null -> {
                    setVisible(true)
                    text = state.subtitle
                }

                else -> {
                    setVisible(false)
                }
            }
        }
    }

    private fun View.setVisible(isVisible: Boolean) {
        // INVISIBLE keeps hidden views' layout space, so the screen does not shift between steps.
        visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    // Updated directly by the caller, independently of the state flow.
    fun updateProgress(progress: Float, text: String) {
        binding.progressBar.setProgress(progress)
        binding.title.text = text
    }
}
