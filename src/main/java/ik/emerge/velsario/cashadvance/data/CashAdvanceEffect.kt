/*
 * Sealed hierarchy of cash advance effects; Refresh is its only case.
 */
package ik.emerge.velsario.cashadvance.data

sealed class CashAdvanceEffect {
    object Refresh: CashAdvanceEffect()
}
