/*
 * A GridLayout that inflates the calculator keypad layout into itself, the same layout
 * CalculatorComponent binds to.
 */
package com.velsario.components.transactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.GridLayout
import com.velsario.components.databinding.ComponentIkCalculatorBinding

class CalculatorView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : GridLayout(context, attrs, defStyleAttr, defStyleRes) {
  /**
   * attachToParent is true, so the inflated buttons become direct children of this grid.
   */
  val binding = ComponentIkCalculatorBinding.inflate(
    LayoutInflater.from(context),
    this,
    true,
  )
}
