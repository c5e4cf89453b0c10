/*
 * Binds an existing keypad view so its button clicks reach caller-supplied callbacks, and fades
 * the keypad in or out with the visible flow. The component type is Nothing because it has no
 * state beyond visibility.
 */
package com.velsario.components.transactions

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.velsario.components.base.BaseComponent
import com.velsario.components.databinding.ComponentIkCalculatorBinding
import ik.emerge.velsario.mvi.cleanarch.utils.collectIn
import com.velsario.components.utils.fadeTo
import kotlinx.coroutines.flow.Flow

class CalculatorComponent(
  private val lifecycleOwner: LifecycleOwner,
  parent: View,
  private val onDigitPressed: (Int) -> Unit,
  private val onClearPressed: () -> Unit,
  private val on100Pressed: () -> Unit,
) : BaseComponent<Nothing>(
  owner = lifecycleOwner
) {
  private val binding = ComponentIkCalculatorBinding.bind(parent)

  init {
    binding.apply {
      listOf(
        button0,
        button1,
        button2,
        button3,
        button4,
        button5,
        button6,
        button7,
        button8,
        button9
      ).forEach { button ->
        button.setOnClickListener {
          // The digit is parsed from the button's own label, so each label must be a plain
          // integer; a non-numeric label throws NumberFormatException on click.
          onDigitPressed.invoke(button.text.toString().toInt())
        }
      }

      button100.setOnClickListener {
        on100Pressed()
      }

      buttonClear.setOnClickListener {
        onClearPressed()
      }
    }
  }

  /**
   * A Flow<Nothing> can never emit a value, so only visibility is collected.
   */
  override fun collect(visible: Flow<Boolean>, other: Flow<Nothing>) {
    visible.collectIn(lifecycleOwner) {
      binding.root.fadeTo(it)
    }
  }
}
