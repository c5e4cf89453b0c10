/*
 * Selects which controls ErrorComponent shows for a mapped error.
 */
package ik.emerge.velsario.base.components

enum class ErrorComponentType {
    POSITIVE_BUTTON_SUPPORT_CTA,
    POSITIVE_BUTTON_HYPERLINK_SUPPORT_CTA,
    POSITIVE_BUTTON_NEGATIVE_BUTTON_SUPPORT_CTA,
    NEGATIVE_BUTTON_SUPPORT_CTA,
}
