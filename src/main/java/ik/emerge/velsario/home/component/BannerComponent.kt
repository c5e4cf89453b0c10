/*
 * Binds a banner layout to two flows that are collected against the lifecycle owner. A visibility
 * flow fades the root in or out and passes the same flag to the visibility callback. A state flow
 * redraws the background, icon, label, description, action text and end icon from each
 * BannerState. The bind helpers each write to their own view, and colour resource ids from
 * bannerType are resolved through the root view's context.
 */
package ik.emerge.velsario.home.component

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner

import app.binding.LayoutOnboardingNotificationBinding

import banner.BannerState

import com.velsario.components.utils.fadeTo
import ik.emerge.velsario.mvi.cleanarch.utils.Resource

import ik.emerge.velsario.base.components.LifecycleComponent
import ik.emerge.velsario.helper.utils.collectIn

import kotlinx.coroutines.flow.Flow

class BannerComponent(
    lifecycleOwner: LifecycleOwner,
    private val binding: LayoutOnboardingNotificationBinding,
    private val onVisibilityChanged: (Boolean) -> Unit = {},
    private val onPrimaryAction: () -> Unit = {},
    private val onSecondaryAction: () -> Unit = {}
) : LifecycleComponent<Resource<BannerState>>(lifecycleOwner) {

    /**
     * Collects UI-related flows.
     * Handles banner visibility and content updates.
     */
    override fun collectState(
        binder: Flow<Boolean>,
        uiBinder: Flow<Resource<BannerState>>
    ) {
        // Visibility is animated with fadeTo, not set directly, and the listener hears the flag
        // once for each emission.
        binder.collectIn(lifecycleOwner) { isVisible ->
            getRoot().fadeTo(isVisible)
            getVisibilityListener().invoke(isVisible)
        }

        uiBinder.collectIn(lifecycleOwner) { state ->
            val buildState = state.data.run {
                // A Resource with null data throws inside the collector, so this flow must only
                // carry resources that hold a state.
                this ?: throw IllegalArgumentException(app.strings2.StringTable.a(46257))
            }

            binding.apply {
                // Each state gets a new click listener that captures that state, so a tap on the
                // root acts on the most recent banner.
                root.setOnClickListener(BannerClickListener(
                    this@BannerComponent,
                    buildState
                ))

                val bgColor = getContextColor(buildState.bannerType.backgroundColor)
                notificationContainer.setBackgroundColor(bgColor)

                bindIcon(buildState)
                bindLabel(buildState)
                bindTitleText(buildState)
                bindActionButton(buildState)
                bindEndIcon(buildState)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    private fun getContextColor(colorRes: Int): Int =
        ContextCompat.getColor(binding.root.context, colorRes)

    // Accessors for the banner's root view and its callbacks
    private fun getRoot(): View = binding.root
    fun getPrimaryAction(): () -> Unit = onPrimaryAction
    fun getSecondaryAction(): () -> Unit = onSecondaryAction
    fun getVisibilityListener(): (Boolean) -> Unit = onVisibilityChanged

    private fun BannerComponent.bindIcon(state: BannerState) {
        binding.onboardingImage.run {
            setImageResource(state.bannerType.icon)
            setColorFilter(getContextColor(state.bannerType.iconColor))
        }
    }

    private fun BannerComponent.bindLabel(state: BannerState) {
        binding.actionText.run {
            // state.index is passed to getString, so it must be a valid string resource id or
            // Resources.NotFoundException is thrown.
            text = resources.getString(state.index)
            setTextColor(getContextColor(state.bannerType.textColor))
        }
    }

    private fun BannerComponent.bindTitleText(state: BannerState) {
        binding.messageText.run {
            // startMargin is used as a string resource id. When it is null the description is
            // hidden at once, without fading.
            state.startMargin?.let {
                fadeTo(true)
                text = resources.getString(it)
                setTextColor(getContextColor(state.bannerType.textColor))
            } ?: run {
                isVisible = false
            }
        }
    }

    private fun BannerComponent.bindActionButton(state: BannerState) {
        binding.titleText.run {
            // The title shows only when isExpanded is true, and only then is its click listener
            // set to onPrimaryAction. Otherwise it is hidden at once, without fading.
            if (state.isExpanded) {
                fadeTo(true)
                setTextColor(getContextColor(state.bannerType.textColor))
                setOnClickListener { onPrimaryAction() }
            } else {
                isVisible = false
            }
        }
    }

    private fun BannerComponent.bindEndIcon(state: BannerState) {
        binding.dismissImage.run {
            // Visibility checks both fields, but only endMargin changes the drawable. With
            // endMargin set, the icon gets that drawable and the icon tint. When the banner is
            // dismissible but endMargin is null, the early return keeps the drawable and tint the
            // view already had. When both are off, the view is hidden but is still tinted.
            isVisible = state.endMargin != null || state.isDismissible
            if (state.isDismissible && state.endMargin == null) return@run

            state.endMargin?.let { drawableRes ->
                setImageResource(drawableRes)
            }
            setColorFilter(getContextColor(state.bannerType.iconColor))
        }
    }
}
