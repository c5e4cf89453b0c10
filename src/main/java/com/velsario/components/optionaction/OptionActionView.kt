/*
 * A card view that inflates the option-action button layout into itself and sets it up from XML
 * attributes. It also offers setters to change the title, icon, subtitle and new tag later. All
 * three constructors go through init, which reads the styleable attributes, recycles the array and
 * applies the values through the same public setters. The background falls back to the theme's
 * colorSurface when no color attribute is given. The lateinit binding is assigned first in init,
 * before any setter runs.
 */
package com.velsario.components.optionaction

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.velsario.components.R
import com.velsario.components.databinding.ComponentIkOptionActionButtonBinding

internal class OptionActionView : MaterialCardView {

  constructor(context: Context) : super(context) {
    init(null, 0)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(attrs, 0)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    init(attrs, defStyle)
  }

  private fun init(attrs: AttributeSet?, defStyle: Int) {

    // Passing this as the parent attaches the inflated views directly as children of the card.
    binding = ComponentIkOptionActionButtonBinding.inflate(LayoutInflater.from(context), this)

    val typedArray = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.OptionActionView,
      defStyle,
      0
    )

    val title = typedArray.getString(R.styleable.OptionActionView_option_action_title)
    // -1 marks a missing icon attribute. setIcon then leaves the layout's default image in place.
    val icon = typedArray.getResourceId(R.styleable.OptionActionView_option_action_icon, -1)
    val subtitle = typedArray.getString(R.styleable.OptionActionView_option_action_subtitle)
    val isNew = typedArray.getBoolean(R.styleable.OptionActionView_option_action_is_new, false)
    val color = typedArray.getColor(R.styleable.OptionActionView_option_action_color, context.getSurfaceColor())

    typedArray.recycle()

    setTitle(title)
    setIcon(icon)
    setSubtitle(subtitle)
    setNewTag(isNew)
    setCardBackgroundColor(color)

    clipChildren = false
    clipToPadding = false
  }

  fun setTitle(title: String?) {
    binding.optionActionTitleTextView.text = title
  }

  fun setIcon(icon: Int) {
    if (icon != -1) {
      binding.optionActionLeftImageView.setImageResource(icon)
    }
  }

  fun setSubtitle(subtitle: String?) {
    // A subtitle that is null, empty or whitespace-only is hidden, but its text is still assigned.
    binding.optionActionSubTextView.visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
    binding.optionActionSubTextView.text = subtitle
  }

  fun setNewTag(isNew: Boolean) {
    binding.optionActionNewCardView.visibility = if (isNew) VISIBLE else GONE
  }
  fun Context.getSurfaceColor(): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(ik.emerge.velsario.R.attr.colorSurface, typedValue, true)
    return typedValue.data
  }

  lateinit var binding: ComponentIkOptionActionButtonBinding

}
