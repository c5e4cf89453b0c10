/*
 * Shows the approval screen for a card presentation type. collect fades the bound root in or out
 * with the visible flow. For each emitted type it either finishes at once (UNKNOWN) or shows a
 * branded view before calling onCompleted. onCompleted is called from inside the branding
 * callbacks, so it runs only after the branding ends or fails to prepare.
 */
package com.velsario.components.transactions

import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.callbacks.OnCompleteListener2
import app.callbacks.OnPreparedListener
import com.velsario.components.base.BaseComponent
import com.velsario.components.transactions.ui.databinding.ComponentApprovedBinding
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import com.sylatix.sonic.controller.SonicController
import com.sylatix.sonic.controller.SonicType
import kotlinx.coroutines.flow.Flow
import app.strings2.StringTable

class ApprovedComponent(
  lifecycleOwner: LifecycleOwner,
  val parent: View,
  val onCompleted: () -> Unit = {}
) : BaseComponent<PresentationType>(lifecycleOwner) {
  private val binding = ComponentApprovedBinding.bind(parent)

  init {
    binding.root
  }

  override fun collect(visible: Flow<Boolean>, presentationType: Flow<PresentationType>) {
    visible.collectIn(owner) {
      binding.root.fadeTo(it)
    }
    presentationType.collectIn(owner) {
      // Logs the name of each emitted type before it is handled.
      val txt = StringTable.a(36496) + it.name
      Log.d(StringTable.a(36497), txt)

      when (it) {
        PresentationType.UNKNOWN -> {
          onCompleted()
        }
        PresentationType.MASTERCARD -> with(binding) {
          // A new controller is created for every MASTERCARD emission, and the listeners below
          // capture it.
          val controller = SonicController()
          mastercardBranding.keepBackground = true
          mastercardBranding.isVisible = true

          controller.r(
            root.context,
            SonicType.SOUND_AND_ANIMATION,
            object : OnPreparedListener {
              override fun onPrepared(returnCode: Int) {
                // Only return code 800 goes on to controller.p; any other code hides the branding
                // view and completes without playing anything.
                if (returnCode == 800) {
                  controller.p(object : OnCompleteListener2 {
                    override fun onComplete(returnCode: Int) {
                      mastercardBranding.isVisible = false
                      onCompleted()
                    }
                  }, mastercardBranding)
                } else {
                  mastercardBranding.isVisible = false
                  onCompleted()
                }
              }
            }
          )
        }
        PresentationType.VISA -> with(binding) {
          visaBranding.apply {
            isVisible = true
            // The backdrop colour comes from the visa_blue resource in the app's theme-independent
            // colour set.
            backdropColor = root.context.getColor(com.pelvinex.R.color.visa_blue)
            isSoundEnabled = true
            isConstrainedFlags = false
            isCheckMarkShown = true
            // The animation starts 200 ms after being posted to the view; its end callback hides
            // the view and then signals completion.
            postDelayed({
              animate {
                isVisible = false
                onCompleted()
              }
            }, 200)
          }
        }
      }
    }
  }
}
