/*
 * Declares only the nested Position enum with three values: AUTO, ABOVE and BELOW.
 */
package ik.emerge.velsario.base.ui.dialog

class IKTooltipDialog {
    enum class Position {
        AUTO,
        ABOVE,
        BELOW
    }
}
