/*
 * Renders a tutorial screen from two flows: a loading flag fades the root view, and each
 * TutorialState that carries data is pushed through bindContent, bindButtons and bindTexts. Header
 * resource ids are then sent to onHeaderChanged. Hidden views are made INVISIBLE rather than
 * removed. The animation view routes clicks to onPrimaryClick and the secondary button to
 * onSecondaryClick, both through TutorialClickListener with codes 0 and 1. The button container
 * calls onStepShown directly.
 */
package ik.emerge.velsario.tutorial.components

import android.view.View
import androidx.lifecycle.LifecycleOwner
import app.binding.IkTutorialBinding
import com.velsario.components.base.BaseComponent
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.R
import kotlinx.coroutines.flow.Flow
import app.tutorial.TutorialState

class TutorialComponent(
    owner: LifecycleOwner,
    private val binding: IkTutorialBinding,
    val onPrimaryClick: () -> Unit,
    private val onStepShown: (TutorialState) -> Unit,
    val onSecondaryClick: () -> Unit,
    private val onHeaderChanged: (Int, Int) -> Unit = { _, _ -> },
) : BaseComponent<Resource<TutorialState>>(owner) {

    override fun collect(
        isLoading: Flow<Boolean>,
        stateFlow: Flow<Resource<TutorialState>>,
    ) {
        // Collected separately from the state flow, so fading can change while content stays
        // bound.
        isLoading.collectIn(owner) {
            binding.root.fadeTo(it)
        }

        stateFlow.collectIn(owner) {
            // A Resource with null data is skipped, so the views keep whatever the last data
            // emission bound.
            it.data?.let { data ->
                bindContent(data)
                bindButtons(data)
                bindTexts(data)
                // Mirrors titleView's preference for position, but ignores the literal title: with
                // position null and title "Hi", the view shows "Hi" while the header still
                // receives tutorial_title_error.
                val title = data.position ?: R.string.tutorial_title_error
                val description = data.iconRes ?: R.string.tutorial_description_error
                onHeaderChanged(title, description)
            }
        }
    }

    fun bindContent(state: TutorialState) {
        val context = binding.root.context

        binding.subtitleView.apply {
            setVisible(state.stepId != null)
            state.stepId?.let {
                // The counter string resource is used as a format pattern with stepId as its
                // single argument.
                text = String.format(context.getString(R.string.txt_counter_text), it)
            }
        }

        binding.animationView.apply {
            setVisible(state.progress != null)
            state.progress?.let {
                // Restarts on every emission with a non-null progress, even if the value is
                // unchanged.
                setAnimation(it)
                playAnimation()
            }
        }

        binding.animationViewBg.apply {
            setVisible(state.total != null)
            state.total?.let {
                setImageResource(it)
            }
        }

        binding.indianoceanAnim.apply {
            setVisible(state.skippable)
            setOnClickListener(TutorialClickListener(this@TutorialComponent, 0))
        }

        binding.contentContainer.apply {
            setVisible(state.finished)
            // Runs on every data emission with finished true, not just the first, and does so
            // during binding with no click.
            if (state.finished) {
                onStepShown(state)
            }
        }
    }

    private fun bindButtons(state: TutorialState) {
        val context = binding.root.context

        binding.buttonContainer.apply {
            // A string resource in duration wins over the literal message when both are set.
            when {
                state.duration != null -> {
                    setVisible(true)
                    text = context.getString(state.duration)
                }

                state.message != null -> {
                    setVisible(true)
                    text = state.message
                }

                else -> {
                    setVisible(false)
                }
            }
            // Attached even when the container is hidden, and reports the state captured at this
            // bind.
            setOnClickListener { onStepShown(state) }
        }

        binding.secondaryButton.apply {
            setVisible(state.nextStepId != null)
            state.nextStepId?.let {
                text = context.getString(it)
                // Only set when nextStepId exists, so a listener from an earlier state stays
                // attached otherwise.
                setOnClickListener(TutorialClickListener(this@TutorialComponent, 1))
            }
        }
    }

    private fun bindTexts(state: TutorialState) {
        val context = binding.root.context

        binding.titleView.apply {
            when {
                state.position != null -> {
                    setVisible(true)
                    text = context.getString(state.position)
                }

                state.title != null -> {
                    setVisible(true)
                    text = state.title
                }

                else -> {
                    setVisible(false)
                }
            }
        }

        binding.descriptionView.apply {
            when {
                state.iconRes != null -> {
                    setVisible(true)
                    text = context.getString(state.iconRes)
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
        // INVISIBLE keeps the view's layout space, so hiding parts does not shift the others.
        visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

    // Independent of the state flow; callers may update progress at any time.
    fun updateProgress(progress: Float, text: String) {
        binding.progressBar.progress = progress
        binding.skipText.text = text
    }
}
