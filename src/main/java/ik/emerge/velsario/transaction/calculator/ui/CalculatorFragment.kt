package ik.emerge.velsario.transaction.calculator.ui

import app.strings2.StringTable

/**
 * Starts null and is filled through the encoded string loader below, so reads are safe only after
 * this file class has initialized.
 */
private val AMOUNT_INPUT_STRING_FORMAT: String? = null

// Fills this file's encoded string fields once the file class is initialized.
private val stringsLoaded = StringTable.loadStrings(
    Class.forName("ik.emerge.velsario.transaction.calculator.ui.CalculatorFragmentKt"),
    1983
)
