/*
 * Holds one step's text; stepIndex, label and description are required, while detail and footer
 * default to null.
 */
package app.tutorial

data class TutorialStep(
    val stepIndex: Int,
    val label: String,
    val description: String,
    val detail: String? = null,
    val footer: String? = null,
)
