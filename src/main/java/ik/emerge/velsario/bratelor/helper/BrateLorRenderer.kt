/*
 * Turns a list of print lines into one text report, one output line per print line. For each line
 * a font prefix is chosen first: a default table string when the line has no font, or else the
 * mapping in checkFont. The line's text is then laid out by its number of entries: two become left
 * and right halves, three become three columns or a centred middle, and none gives a fixed string.
 * Each cell goes through checkTextStyle, which puts the font and a style code in front of the
 * text.
 */
package ik.emerge.velsario.bratelor.helper

import com.velsario.iksdk.core.io.printservice.models.PrintLine
import ik.emerge.velsario.helper.utils.isNull
import app.strings2.StringTable

class BrateLorRenderer(private val printList: List<PrintLine>) {

    fun generateReport(): String {

        return buildString {

            printList.forEach { currentLine ->

                val style = if (currentLine.font.isNull())
                    // A null font skips checkFont and goes straight to the default string.
                    StringTable.get(55020)
                else checkFont(currentLine.font!!)

                val textToAppendList = currentLine.text

                when (textToAppendList.size) {

                    // An empty text list appends only this table string; appendNewline is not
                    // called.
                    0 -> append(StringTable.get(55023))
                    2 -> append(appendNewline(padMiddle(textToAppendList, style)))
                    // Any count other than 0, 2 or 3 keeps just the first entry, so a single entry
                    // and extra entries are treated alike.
                    3 -> append(appendNewline(alignAll(textToAppendList, style)))
                    else -> append(appendNewline(checkTextStyle(textToAppendList[0], style)))
                }
            }
        }
    }

    /**
     * Three known fonts map to other strings; any other font falls back to the string the first
     * branch matches on.
     */
    private fun checkFont(font: String) = when (font) {

        StringTable.get(54996) -> StringTable.get(54997)
        StringTable.get(54998) -> StringTable.get(54999)
        StringTable.get(55000) -> StringTable.get(55001)
        else -> StringTable.get(54996)
    }

    /**
     * Each half is padded to 27 characters, counting the font and style prefix, and longer text is
     * not cut. A styled cell of 10 characters gets 17 spaces after it on the left, or before it on
     * the right.
     */
    private fun padMiddle(textArray: List<String>, font: String): String {

        val pad = 27
        val decoratedLine1 = checkTextStyle(textArray[0], font).padEnd(pad)
        val decoratedLine2 = checkTextStyle(textArray[1],font).padStart(pad)

        return decoratedLine1 + decoratedLine2
    }

    /**
     * The columns total 22 + 15 + 23 = 60 characters, prefixes included.
     */
    private fun alignAll(textArray: List<String>, font: String): String {

        val leftPad = 22
        val rightPad = 23
        val middlePad = 15

        val leftColumn = checkTextStyle(textArray[0], font).padEnd(leftPad)
        val rightColumn = checkTextStyle(textArray[2], font).padStart(rightPad)

        // The test uses the raw texts, so both outer entries must be empty strings for the middle
        // one to be centred.
        return if (textArray[0].isEmpty() && textArray[2].isEmpty()) {

            val pad = calcCentreAlignPad(textArray[1].length)
            checkTextStyle(textArray[1], font).padStart(pad)

        } else {
            val middleColumn = checkTextStyle(textArray[1], font).padStart(middlePad)
            leftColumn + middleColumn + rightColumn
        }
    }

    /**
     * Only the first marker found applies. An empty line returns a table string without any font
     * prefix.
     */
    private fun checkTextStyle(line: String, font: String) = when {

        line.contains(StringTable.get(55007)) -> appendFont(line, font, checkBoldFont(font))
            .replace(StringTable.get(55008), StringTable.get(55009))

        line.contains(StringTable.get(55010)) -> appendFont(line, font, checkItalicFont(font))
            .replace(StringTable.get(55011), StringTable.get(55012))

        line.contains(StringTable.get(55013)) -> appendFont(line, font, checkUnderlineFont(font))
            .replace(StringTable.get(55014), StringTable.get(55015))

        line.isEmpty() -> StringTable.get(55016)

        else -> appendFont(line, font, checkNormalFont(font))
    }

    private fun appendFont(line: String, font: String, style: String) = font + style + line

    private fun appendNewline(text: String) = text + "\n"

    private fun calcCentreAlignPad(textLength: Int): Int {

        // Integer division: a middle text of 10 characters gives 10 / 2 + 24 = 29, the total width
        // after padStart.
        return textLength / 2 + 27 - 3
    }

    private fun checkNormalFont(font: String) = when (font) {

        StringTable.get(55004) -> StringTable.get(55005)
        // SMALL_NO_STYLE is a compile-time const, so its value is inlined here.
        StringTable.get(55006) -> SMALL_NO_STYLE
        else -> StringTable.get(55005)
    }

    private fun checkBoldFont(font: String) = when (font) {

        StringTable.get(54992) -> StringTable.get(54993)
        StringTable.get(54994) -> StringTable.get(54995)
        else -> StringTable.get(54993)
    }

    /**
     * Every branch returns the same string.
     */
    private fun checkItalicFont(font: String) = when (font) {

        StringTable.get(55002) -> StringTable.get(55003)
        StringTable.get(55003) -> StringTable.get(55003)
        else -> StringTable.get(55003)
    }

    private fun checkUnderlineFont(font: String) = when (font) {

        StringTable.get(55017) -> StringTable.get(55018)
        StringTable.get(55018) -> StringTable.get(55019)
        else -> StringTable.get(55018)
    }
}
