/*
 * Holds the renderer's top-level layout and style fields, compiled into the class named by
 * JvmName. Each field except SMALL_NO_STYLE is declared as null or zero and is set by
 * StringTable.initFields when the class loads. The Class.forName argument has to match the
 * JvmName, or initFields gets the wrong class or the lookup throws.
 */
@file:JvmName("BrateLorRendererKt")

package ik.emerge.velsario.bratelor.helper

import app.strings2.StringTable

@JvmField val NEWLINE: String? = null

@JvmField val FONT_LENGTH: Int = 0

@JvmField val LEFT_COLUMN_LENGTH: Int = 0

@JvmField val MIDDLE_COLUMN_LENGTH: Int = 0

@JvmField val HALF_LINE_LENGTH: Int = 0

@JvmField val RIGHT_COLUMN_LENGTH: Int = 0

@JvmField val NO_STYLE: String? = null
/**
 * Because it is a const, this value is inlined where it is used and does not depend on initFields.
 */
const val SMALL_NO_STYLE = "\u0000"

@JvmField val BOLD: String? = null
@JvmField val ITALIC: String? = null
@JvmField val UNDERLINED: String? = null

@JvmField val UNDERLINED_ITALIC: String? = null
@JvmField val BOLD_ITALIC: String? = null
@JvmField val BOLD_UNDERLINED: String? = null
@JvmField val BOLD_UNDERLINED_ITALIC: String? = null

@JvmField val SMALL_FONT: String? = null
@JvmField val REGULAR_FONT: String? = null
@JvmField val LARGE_FONT: String? = null

@JvmField val SMALL_BOLD_FONT: String? = null
@JvmField val SMALL_ITALIC_FONT: String? = null
@JvmField val SMALL_UNDERLINED_FONT: String? = null

@JvmField val UNDERLINED_FONT: String? = null
@JvmField val BOLD_FONT: String? = null

@JvmField val ITALIC_FONT: String? = null

@JvmField val SMALL: String? = null
@JvmField val REGULAR: String? = null
@JvmField val LARGE: String? = null

// Sets the values of the fields above when the class is loaded
private val fieldValuesLoaded = StringTable.initFields(
    Class.forName("ik.emerge.velsario.bratelor.helper.BrateLorRendererKt"), 3
)
