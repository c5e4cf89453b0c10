/*
 * Custom card view that inflates its own layout, exposes its title, icon and card views, and
 * applies a title and icon read from XML attributes. Every constructor inflates the binding first
 * and then calls initView. initView fills the lateinit views from the binding before it reads
 * attributes, because setTitleText and setIcon use those views.
 */
package ik.emerge.velsario.vend.modules.utilities.ui.components

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.binding.VendCardItemBinding

import app.di5.StyleableIds

import com.google.android.material.card.MaterialCardView

import androidx.appcompat.content.res.AppCompatResources

class VendCustomCard : ConstraintLayout {
    val binding: VendCardItemBinding

    lateinit var titleView: TextView

    lateinit var iconView: ImageView

    lateinit var cardView: MaterialCardView

    constructor(context: Context) : super(context) {
        // Inflating with attachToRoot true adds the card layout as a child of this
        // ConstraintLayout.
        binding = VendCardItemBinding.inflate(LayoutInflater.from(context), this, true)
        initView(null, DEFAULT_STYLE)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = VendCardItemBinding.inflate(LayoutInflater.from(context), this, true)
        initView(attrs, DEFAULT_STYLE)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        binding = VendCardItemBinding.inflate(LayoutInflater.from(context), this, true)
        initView(attrs, defStyle)
    }

    private fun initView(
        attrs: AttributeSet?, defStyle: Int,
    ) {
        titleView = binding.titleTextView
        iconView = binding.iconImageView
        cardView = binding.cardView

        // Index 1 of the attribute array is read as the title string and index 0 as the icon
        // resource id. The array is recycled after these reads and must not be used afterwards.
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.colorAttrIds, defStyle, 0)

        val title: String? = typedArray.getString(1)
        setTitleText(title)

        // A missing icon attribute gives -1, which setIcon treats as no icon, so the layout's own
        // drawable stays.
        val icon: Int = typedArray.getResourceId(0, -1)
        setIcon(icon)
        typedArray.recycle()
    }

    fun setCardViewOnClickListener(
        clickListener: () -> Unit,
    ) {
        // The listener is set on the inner card, not on this layout, and a later call replaces the
        // earlier one.
        cardView.setOnClickListener { clickListener() }
    }

    fun setIcon(icon: Int) {
        if (icon != -1) iconView.setImageDrawable(AppCompatResources.getDrawable(context, icon))
    }

    fun setTitleText(title: String?) {
        titleView.text = title
    }

    companion object {
        private const val DEFAULT_STYLE = 0
    }
}
