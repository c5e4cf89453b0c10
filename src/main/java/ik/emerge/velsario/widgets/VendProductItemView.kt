/*
 * Compound list item that inflates a title, description and icon layout into itself and fills
 * those views from XML attributes. Every constructor funnels into initView, which binds the
 * lateinit views, so the setters only work after it has run. The setters can also be called later
 * to replace the content.
 */
package ik.emerge.velsario.widgets

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ik.emerge.velsario.R
import app.di5.StyleableIds

class VendProductItemView : ConstraintLayout {

    constructor(context: Context) : super(context) {
        initView(null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs, 0)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        initView(attrs, defStyle)
    }

    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var iconView: ImageView

    private fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        // Makes the whole item take focus and clicks itself, ahead of the selector background set
        // below.
        isFocusable = true
        isClickable = true
        val container: View = inflate(context, R.layout.vend_product_item_view, this)
        titleView = container.findViewById(R.id.prod_title)
        descriptionView = container.findViewById(R.id.prod_desc)
        iconView = container.findViewById(R.id.prod_icon)

        // Attribute indices: 0 description, 1 icon, 2 title
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, StyleableIds.sizeAttrIds, defStyleAttr, 0)

        setTitleText(typedArray.getString(2))
        setDescriptionText(typedArray.getString(0))
        // Without an icon attribute, getResourceId returns -1, which setIcon skips.
        setIcon(typedArray.getResourceId(1, -1))
        // The TypedArray must not be read after recycle.
        typedArray.recycle()

        background = ContextCompat.getDrawable(context, R.drawable.ik_item_selector)
        container.background = background
    }

    fun setTitleText(title: String?) {
        titleView.text = title
    }

    fun setDescriptionText(description: String?) {
        descriptionView.text = description
    }

    fun setIcon(resId: Int) {
        // A value of -1 leaves whatever drawable the layout already shows.
        if (resId != -1) iconView.setImageDrawable(AppCompatResources.getDrawable(context, resId))
    }


}
