/*
 * Holds the optional list of text cells for one printed entry.
 */
package com.velsario.iksdk.core.printing.data.local

data class PrintItem(val text: List<String>?)
