/*
 * Extension helpers for strings and numbers: one formats a Double as a money-style amount with
 * fixed separators, and one capitalizes each separated piece of a string.
 */
package ik.emerge.velsario.ext

import app.strings2.StringTable
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Always gives exactly two fraction digits with '.' and ',' forced as separators, whatever the
 * device locale; for example 1234.5 becomes 1,234.50 when the default pattern groups by threes.
 */
fun Double.formatAmount(): String {
    val otherSymbols: DecimalFormatSymbols = DecimalFormatSymbols(Locale.ENGLISH)
    otherSymbols.decimalSeparator = '.'
    otherSymbols.groupingSeparator = ','
    val df: DecimalFormat = DecimalFormat()
    df.minimumFractionDigits = 2
    df.maximumFractionDigits = 2
    df.decimalFormatSymbols = otherSymbols
    return df.format(this)
}

/**
 * Splits on one table string, uppercases only an initial lowercase letter of each piece, then
 * rejoins with a second table string.
 */
fun String.capitalizeWords(): String{
    return split(StringTable.get(71984)).joinToString(StringTable.get(71985)) { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
    }
}
