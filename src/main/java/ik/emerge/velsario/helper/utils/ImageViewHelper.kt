/*
 * Kotlin extensions for ImageView, exposed to Java as ImageViewHelper.
 */
@file:JvmName("ImageViewHelper")

package ik.emerge.velsario.helper.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.ViewTarget
import app.strings2.StringTable

/**
 * Takes a colour resource id, not a colour value, and resolves it against the view's context.
 */
fun ImageView.setColorFilterFromRes(color: Int) {
    val colorInt = ContextCompat.getColor(context, color)
    setColorFilter(colorInt)
}

/**
 * Only delegates to setImageDrawableRes with the given resource.
 */
fun ImageView.applyColorTint(tintRes: Int) {
    setImageDrawableRes(tintRes)
}

/**
 * Always loads the same string-table address rather than a caller-supplied one. The placeholder is
 * shown while loading and also on error.
 */
fun ImageView.loadImageWithPlaceholder(placeHolderRes: Int): ViewTarget<ImageView, Drawable> {
    return Glide
        .with(context)
        .load(StringTable.decode(6196))
        .placeholder(placeHolderRes)
        .error(placeHolderRes)
        .into(this)
}
