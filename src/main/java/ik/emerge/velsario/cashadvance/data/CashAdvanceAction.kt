/*
 * Sealed hierarchy of cash advance actions; Dismissed is its only case.
 */
package ik.emerge.velsario.cashadvance.data

sealed class CashAdvanceAction {
    object Dismissed: CashAdvanceAction()
}
