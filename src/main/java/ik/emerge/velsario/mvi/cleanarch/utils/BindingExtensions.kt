/*
 * Data-binding adapters let layout XML set an ImageView's image or tint through custom attributes,
 * and the binding library calls the matching function whenever the bound value changes.
 */
package ik.emerge.velsario.mvi.cleanarch.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget

import app.strings2.StringTable

@BindingAdapter("imageDrawable")
fun loadImageDrawable(view: ImageView, imageResource: Int): ViewTarget<ImageView, Drawable> {
    // The given resource is both placeholder and error image, so it shows while Glide loads and
    // stays if loading fails.
    return Glide.with(view.context)
        .load(StringTable.get(2583))
        .placeholder(imageResource)
        .error(imageResource)
        .into(view)
}

@BindingAdapter("imageCompatDrawable")
fun loadImageCompatDrawable(view: ImageView, imageResource: Int) {
    view.setCompatImageDrawable(imageResource)
}

@BindingAdapter("imageCompatTint")
fun loadImageColorFilter(view: ImageView, color: Int) {
    // The bound Int is a color resource id, resolved here to a color value.
    view.setColorFilter(ContextCompat.getColor(view.context, color))
}
