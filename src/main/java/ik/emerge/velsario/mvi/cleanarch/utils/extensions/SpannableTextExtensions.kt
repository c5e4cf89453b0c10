/*
 * Adds text styling helpers: a help message with bold parts, built from a string resource, and an
 * underline extension on String.
 */
package ik.emerge.velsario.mvi.cleanarch.utils.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import ik.emerge.velsario.R
import app.strings2.StringTable

/**
 * The bold ranges are fixed character positions: 0 to 10, 16 to 28, and 38 to the end. They must
 * match the resource text in every locale, and a text shorter than 38 characters makes setSpan
 * throw.
 */
fun Context.needHelpSpannable(): Spannable {

    val helpText = getString(R.string.iksdk_custom_help)

    val spannableText = SpannableString(helpText)

    spannableText.apply {
        setSpan(
            StyleSpan(Typeface.BOLD),
            0, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setSpan(
            StyleSpan(Typeface.BOLD),
            16, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        setSpan(
            StyleSpan(Typeface.BOLD),
            38, helpText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return spannableText
}

// Underlines from start to the end of the string; end is passed on as the span flags.
fun String.underLine(start: Int = 0, end: Int = 0): SpannableString {
    // With start 2, "Terms" gets "rms" underlined. Any end at or above the string's length throws
    // before a span is set.
    val spannable = SpannableString(this)
    return when {
        (end >= spannable.length) ->
            throw RuntimeException(StringTable.get(26203))
        else ->
            spannable.apply {
                setSpan(
                    UnderlineSpan(),
                    start,
                    this.length,
                    end
                )
            }
    }
}
