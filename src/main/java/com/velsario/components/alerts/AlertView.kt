/*
 * A FrameLayout that inflates the alert layout into itself and shows an optional label, a title,
 * an optional description, an icon and an action icon on a card. At construction the styled
 * attributes are read once and passed through the public setters, and applyStyle repeats that pass
 * for a style resource. Text and image setters hide their view when given null, and the text
 * setters also hide it for an empty string. The card is either filled with the background color or
 * outlined with it.
 */
package com.velsario.components.alerts

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import androidx.compose.ui.text.font.FontWeight
import androidx.core.view.isVisible

import com.velsario.components.R
import com.velsario.components.databinding.ComponentIkAlertBinding

import app.strings2.StringTable

/**
 * Displays alert message with an icon and a message
 * Label, description, icon and action icon are hidden when not set
 * An `alert_icon` and `alert_icon_color` attributes are used to populate and tint the icon.
 * An `alert_action_icon` and `alert_action_icon_color` attributes are used to populate and tint the action icon.
 * A `alert_background_color` attribute is used to set card background color
 * The alert is outlined with that color instead if `alert_outlined` attribute is set to true
 * An `alert_description` attribute is used to populate text field.
 * A `alert_text_color` attribute is used to set all text colors
 *
 * ```
 * <com.velsario.components.alerts.AlertView
 *  android:layout_width="match_parent"
 *  android:layout_height="wrap_content"
 *  app:alert_title="An error occurred"
 *  app:alert_text_color="#FFFFFFFF"
 *  app:alert_description="We could not verify your card"
 *  app:alert_label="ERROR"
 *  app:alert_background_color="#FFB00020"
 *  app:alert_icon_color="#FFFF1744" />
 * ```
 **/
public class AlertView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Attached to this view, so the layout's views become its children. It is declared above init
     * because initializers run in source order, and the setters called from init need it.
     */
    private val binding: ComponentIkAlertBinding =
        ComponentIkAlertBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * These getters return the bound views themselves, so callers can change text or visibility
     * without the setters' hiding rules.
     */
    public val label: TextView get() = binding.label
    public val title: TextView get() = binding.title
    public val description: TextView get() = binding.description
    public val icon: ImageView get() = binding.icon
    public val action: ImageView get() = binding.action

    init {
        // Resolved through the theme, so values come from attrs first, then defStyleAttr, then
        // defStyleRes; applyAttributes recycles the array.
        applyAttributes(
            context.theme.obtainStyledAttributes(attrs, R.styleable.AlertView, defStyleAttr, defStyleRes)
        )

        // With clipping off, children such as the card may draw outside this view's bounds and
        // padding.
        clipToOutline = false
        clipChildren = false
        clipToPadding = false
    }

    /**
     * Every attribute is applied, absent or not: text color and both tints default to black,
     * background to white, outlined to false. So applyStyle with a style that sets only the
     * background also turns the text black. The array is recycled last and must not be read
     * afterwards.
     */
    private fun applyAttributes(array: TypedArray) {
        setTitle(array.getString(R.styleable.AlertView_alert_title))
        setTextColor(array.getColor(R.styleable.AlertView_alert_text_color, Color.BLACK))
        setDescription(array.getString(R.styleable.AlertView_alert_description))
        setLabel(array.getString(R.styleable.AlertView_alert_label))
        setAlertBackgroundColor(
            array.getColor(R.styleable.AlertView_alert_background_color, Color.WHITE),
            array.getBoolean(R.styleable.AlertView_alert_outlined, false)
        )
        setIcon(array.getDrawable(R.styleable.AlertView_alert_icon))
        setIconTint(array.getColor(R.styleable.AlertView_alert_icon_color, Color.BLACK))
        setActionIcon(array.getDrawable(R.styleable.AlertView_alert_action_icon))
        setActionIconTint(array.getColor(R.styleable.AlertView_alert_action_icon_color, Color.BLACK))
        array.recycle()
    }

    /**
     * The single-color setColorFilter overload uses SRC_ATOP, so every opaque pixel of the
     * drawable takes this color. The filter stays on the view even while the icon is hidden.
     */
    private fun setActionIconTint(@ColorInt value: Int) {
        binding.action.setColorFilter(value)
    }

    private fun setIconTint(@ColorInt value: Int) {
        binding.icon.setColorFilter(value)
    }

    private fun setTextColor(@ColorInt value: Int) {
        binding.run {
            title.setTextColor(value)
            description.setTextColor(value)
            label.setTextColor(value)
        }
    }

    private fun <T : View> T.updateVisibility(
        visible: Boolean, action: T.() -> Unit = {}
    ) {
        isVisible = visible
        if (visible) action()
    }

    /**
     * Reads only from the style resource, not from the theme or the layout attributes.
     */
    public fun applyStyle(@StyleRes style: Int) {
        context.obtainStyledAttributes(style, R.styleable.AlertView).let {
            applyAttributes(it)
        }
    }

    /**
     * Null hides the view but keeps the previous drawable in it.
     */
    public fun setActionIcon(value: Drawable?) {
        binding.action.let {
            it.isVisible = value != null
            if (value != null)
                it.setImageDrawable(value)
        }
    }

    /**
     * The 2dp stroke is converted to pixels and truncated, so a density of 2.625 gives 5.25,
     * stored as 5px. The outlined branch does not touch the card's fill.
     */
    public fun setAlertBackgroundColor(@ColorInt value: Int, isOutlined: Boolean = false) {
        binding.card.apply {
            if (isOutlined) {
                strokeWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 2F, this.resources.displayMetrics
                ).toInt()
                strokeColor = value
            } else {
                setCardBackgroundColor(value)
            }
        }
    }

    /**
     * Null and "" both hide the view, and any earlier text stays in it.
     */
    public fun setDescription(value: String?) {
        binding.description.let {
            it.isVisible = !value.isNullOrEmpty()
            if (value.isNullOrEmpty().not())
                it.text = value
        }
    }

    public fun setIcon(value: Drawable?) {
        binding.icon.let {
            it.isVisible = value != null
            if (value != null)
                it.setImageDrawable(value)
        }
    }

    public fun setLabel(value: String?) {
        binding.label.let {
            it.isVisible = !value.isNullOrEmpty()
            if (value.isNullOrEmpty().not())
                it.text = value
        }
    }

    /**
     * The listener goes to the inner card rather than to this FrameLayout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        FontWeight.ExtraBold
        binding.card.setOnClickListener(l)
    }

    /**
     * The title is never hidden, and null is replaced by StringTable.a(6480).
     */
    public fun setTitle(value: String?) {
        binding.title.text = value ?: StringTable.a(6480)
    }

    private companion object {
        /**
         * Runs once, when the class is initialized, before any instance is built.
         */
        init {
            StringTable.a(AlertView::class.java, 360)
        }
    }
}
