package ik.emerge.velsario.welcome.data

import app.strings2.StringTable

object WelcomeConstants {
    const val REQUIRED_CLICKS = 0

    /**
     * REQUIRED_CLICKS is const and inlined, so reading it never runs this block.
     */
    init {
        // Sets up this class's protected strings
        StringTable.register(WelcomeConstants::class.java, 2261)
    }
}
