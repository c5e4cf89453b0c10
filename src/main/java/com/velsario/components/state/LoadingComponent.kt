package com.velsario.components.state

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.velsario.components.R
import com.velsario.components.base.BaseComponent
import com.velsario.components.databinding.ComponentIkLoadingBinding
import ik.emerge.velsario.mvi.cleanarch.utils.Resource
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import kotlinx.coroutines.flow.Flow

/**
 * This Loading component should be used to hide/display a loading animation view.
 * When the loading state is true, loading animation will be fading in, otherwise, the animation will be fading out.
 * A subscribed state callback can be used to give access to the loading state.
 */
class LoadingComponent(
    private val lifecycleOwner: LifecycleOwner,
    parent: View,
    val useGif: Boolean = false,
    val onLoadingStateChanged: (Boolean) -> Unit = {}
) : BaseComponent<Resource<String>>(lifecycleOwner) {

    // The parent view must contain the views of the loading layout, since the binding is bound to
    // it rather than inflated.
    private val binding: ComponentIkLoadingBinding = ComponentIkLoadingBinding.bind(parent)

    override fun collect(
        loading: Flow<Boolean>,
        message: Flow<Resource<String>>
    ) = with<ComponentIkLoadingBinding, Unit>(binding) {
        loading.collectIn(lifecycleOwner) { isLoading ->
            if (isLoading && useGif) {
                // The animated image is requested only when the GIF variant is about to show. The
                // wheel variant makes no image request.
                Glide.with(root)
                    .load(R.raw.ik_loading)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(true)
                    .into(progressImage)
            }

            // While loading, exactly one indicator is visible: the image when useGif is set,
            // otherwise the wheel.
            progressImage.fadeTo(isLoading && useGif)
            progressWheel.fadeTo(isLoading && useGif.not())
            // The container follows the loading state itself, so both indicators are hidden when
            // loading stops.
            root.fadeTo(isLoading)
            onLoadingStateChanged(isLoading)
        }

        // A resource without data leaves the previous message text unchanged.
        message.collectIn(lifecycleOwner) { data ->
            data.data?.let {
                progressMessage.text = it
            }
        }
    }
}
