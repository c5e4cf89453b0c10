/*
 * Turns PrintLine rows into one receipt string laid out for 32 columns. generateReport walks the
 * rows in order and picks a font for each one. The number of text cells then decides the layout:
 * padMiddle for two, alignAll for three, a blank entry for none, and a per-line pass otherwise.
 * Every cell first goes through checkTextStyle, which adds the font and style prefix, before the
 * column padding is applied.
 */
package com.velsario.iksdk.core.printing.helper

import app.strings2.StringTable
import com.velsario.iksdk.core.io.printservice.models.PrintLine

internal class MicroservicesRenderer(private val printList: List<PrintLine>) {

    private val receiptWidth: Int = 32
    /**
     * Returns 20 plus half the length using integer division. So 10 characters give 25 and 7 give
     * 23.
     */
    private fun calcCentreAlignPad(textLength: Int): Int {
        val pad = 20
        val half = textLength / 2
        return pad + half
    }

    /**
     * Reads indexes 0 to 2, so generateReport only calls this for three-cell rows. If both outer
     * cells are empty, the middle cell is centred. Otherwise the three columns use widths of 20
     * (padded on the right), 13 and 17 (both right-aligned).
     */
    private fun alignAll(textArray: List<String>, font: String): String {
        val firstColumnPad = 20
        val thirdColumnPad = 17
        val secondColumnPad = 13
        var padResult: String
        if (textArray[0].isEmpty() && textArray[2].isEmpty()) {
            val alignPad = calcCentreAlignPad(textArray[1].length)
            padResult = checkTextStyle(textArray[1], font)
            // The padding counts the font and style prefix characters along with the visible text.
            padResult = padResult.padStart(alignPad)
        } else {
            padResult = checkTextStyle(textArray[0], font)
            padResult = padResult.padEnd(firstColumnPad)
            padResult += checkTextStyle(textArray[1], font).padStart(secondColumnPad)
            padResult += checkTextStyle(textArray[2], font).padStart(thirdColumnPad)
        }
        return padResult
    }

    /**
     * Pads the left cell to 22, or to 17 when the right cell contains the string-table marker. The
     * right cell is then right-aligned in 22.
     */
    private fun padMiddle(textArray: List<String>, font: String): String {
        val firstColumnPad = 22
        val thirdColumnPad = 17
        val secondColumnPad = 22
        var padResult = checkTextStyle(textArray[0], font)
        if (textArray[1].contains(StringTable.get(5948))) {
            padResult = padResult.padEnd(thirdColumnPad)
        } else {
            padResult = padResult.padEnd(firstColumnPad)
        }
        padResult += checkTextStyle(textArray[1], font).padStart(secondColumnPad)
        return padResult
    }

    /**
     * Matches the font by equality, and any font name it doesn't know gets the same result as the
     * last named case.
     */
    private fun checkFont(font: String): String {
        return when (font) {
            StringTable.get(5929) -> StringTable.get(5930)
            StringTable.get(5928) -> SMALL
            StringTable.get(5927) -> StringTable.get(5926)
            else -> StringTable.get(5926)
        }
    }

    private fun checkBoldFont(font: String): String {
        if (font == StringTable.get(5923)) {
            return StringTable.get(5924)
        }
        return StringTable.get(5925)
    }

    private fun checkUnderlineFont(font: String): String {
        if (font != StringTable.get(5945) && font == SMALL) {
            return StringTable.get(5947)
        }
        return StringTable.get(5946)
    }

    private fun checkItalicFont(font: String): String {
        if (font != StringTable.get(5931) && font == SMALL) {
            return StringTable.get(5932)
        }
        return StringTable.get(5932)
    }

    private fun checkNormalFont(font: String): String {
        if (font == StringTable.get(5933)) {
            return StringTable.get(5934)
        }
        return SMALL_NO_STYLE
    }

    /**
     * Only the first matching marker is handled, checked in the order bold, italic, underline. Any
     * other markers on the line stay unreplaced.
     */
    private fun checkTextStyle(line: String, font: String): String {
        if (line.contains(StringTable.get(5935))) {
            return line
                .appendFont(font, checkBoldFont(font))
                .replace(StringTable.get(5936), StringTable.get(5937))
        }

        if (line.contains(StringTable.get(5938))) {
            return line
                .appendFont(font, checkItalicFont(font))
                .replace(StringTable.get(5939), StringTable.get(5940))
        }

        if (line.contains(StringTable.get(5941))) {
            return line
                .appendFont(font, checkUnderlineFont(font))
                .replace(StringTable.get(5942), StringTable.get(5943))
        }

        // An empty cell becomes a fixed entry with no font prefix.
        return if (line.isEmpty()) {
            StringTable.get(5944)
        } else {
            line.appendFont(font, checkNormalFont(font))
        }
    }

    fun generateReport(): String {
        val formattedMessage = StringBuilder()
        for (microservicesPrintItem in printList) {
            // This default is replaced only when the row has a non-empty font.
            var fontType = StringTable.get(5949)
            if (!microservicesPrintItem.font.isNullOrEmpty()) {
                fontType = checkFont(microservicesPrintItem.font ?: fontType)
            }
            when (microservicesPrintItem.text.size) {
                2 ->
                    formattedMessage.append(
                        padMiddle(microservicesPrintItem.text, fontType).appendNewline()
                    )

                3 ->
                    formattedMessage.append(
                        alignAll(microservicesPrintItem.text, fontType).appendNewline()
                    )

                // Appended as it is, with no appendNewline.
                0 -> formattedMessage.append(StringTable.get(5951)) // empty line
                else -> {
                    // Each line uses SMALL, and a one-character line fills all 32 columns, so one
                    // dash becomes 32 dashes.
                    for (textLine in microservicesPrintItem.text) {
                        formattedMessage.append(
                            checkTextStyle(textLine.repeated(receiptWidth), SMALL)
                                .appendNewline()
                        )
                    }
                }
            }
        }
        return formattedMessage.toString()
    }
}
