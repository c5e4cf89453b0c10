/*
 * Holds four regular expressions, each built once from a string table entry when the object is
 * first used, and a tutorial-choice enum.
 */
package ik.emerge.velsario.helper.utils

import app.strings2.StringTable

object Constant {
    val firstRegex = Regex(StringTable.decode(57773))
    val secondRegex = Regex(StringTable.decode(57774))
    val thirdRegex = Regex(StringTable.decode(57775))
    val fourthRegex = Regex(StringTable.decode(57776))

    enum class TutorialToShow {
        SEND_PAY, INVOICE
    }
}
