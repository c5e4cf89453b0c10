/*
 * Holds the content of one tutorial screen. Every field has a default: the exit button is shown
 * and all other fields are null.
 */
package ik.emerge.velsario.tutorial.data

data class Tutorial(
    val title: String? = null,
    val subTitle: String? = null,
    val primaryButtonText: String? = null,
    val primaryButtonAction: Unit? = null,
    val secondaryButtonText: String? = null,
    val secondaryButtonAction: Unit? = null,
    val lottieImage: Int? = null,
    val showExitButton: Boolean = true,
)
