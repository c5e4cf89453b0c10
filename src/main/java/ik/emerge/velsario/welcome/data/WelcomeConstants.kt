package ik.emerge.velsario.welcome.data

import strings.StringLookup

object WelcomeConstants {
    const val REQUIRED_CLICKS = 0

    /**
     * REQUIRED_CLICKS is const and inlined, so reading it never runs this block.
     */
    init {
        // Sets up this class's protected strings
        StringLookup.register(WelcomeConstants::class.java, 2261)
    }
}
