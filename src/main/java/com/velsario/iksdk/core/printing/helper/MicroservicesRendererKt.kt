/*
 * String constants and helpers shared by the receipt renderer. Only SMALL and SMALL_NO_STYLE are
 * compile-time literals. The extension functions build each row by adding the font prefix, the
 * padding and the line ending.
 */
@file:JvmName("MicroservicesRendererKt")

package com.velsario.iksdk.core.printing.helper

import app.strings2.StringTable

const val LEFT_COLUMN_LENGTH = 0
const val HALF_LINE_LENGTH = 0
const val MIDDLE_COLUMN_LENGTH = 0
const val RIGHT_COLUMN_LENGTH = 0
@JvmField val NEWLINE: String? = null
const val FONT_LENGTH = 0
@JvmField val BOLD: String? = null
@JvmField val ITALIC: String? = null
@JvmField val UNDERLINED: String? = null
@JvmField val BOLD_ITALIC: String? = null
@JvmField val BOLD_UNDERLINED: String? = null
@JvmField val BOLD_UNDERLINED_ITALIC: String? = null
@JvmField val UNDERLINED_ITALIC: String? = null
const val SMALL = "\u001B!\u0000"
@JvmField val LARGE: String? = null
@JvmField val REGULAR: String? = null
@JvmField val NO_STYLE: String? = null
@JvmField val BOLD_FONT: String? = null
@JvmField val ITALIC_FONT: String? = null
@JvmField val UNDERLINED_FONT: String? = null
@JvmField val LARGE_FONT: String? = null
@JvmField val SMALL_BOLD_FONT: String? = null
@JvmField val SMALL_FONT: String? = null
@JvmField val SMALL_ITALIC_FONT: String? = null
@JvmField val SMALL_UNDERLINED_FONT: String? = null
const val SMALL_NO_STYLE = "\u0000"
@JvmField val REGULAR_FONT: String? = null

// Fills in the string constants above when this class loads
private val constantsLoaded = StringTable.load(object {}.javaClass.enclosingClass, 55)

/**
 * The line ending comes from the string table, and the zero-cell branch of generateReport skips
 * it.
 */
fun String.appendNewline(): String {
    return this + StringTable.get(36732)
}

/**
 * Pads with spaces, and the width counts style-code characters too.
 */
fun String.padEnd(length: Int): String {
    return this.padEnd(length, ' ')
}

fun String.padStart(length: Int): String {
    return this.padStart(length, ' ')
}

/**
 * Only one-character strings are repeated, so "=" with 32 gives 32 equals signs. Empty or longer
 * strings come back unchanged.
 */
fun String.repeated(length: Int): String {
    if (this.length == 1) {
        return this.repeat(length)
    }
    return this
}

/**
 * The prefix order is font, style, text, so font F and style S with "Hi" give "FSHi".
 */
fun String.appendFont(font: String, style: String): String {
    return "$font$style$this"
}
