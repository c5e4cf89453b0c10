/*
 * View contract that draws an IState through renderAgreement.
 */
package ik.emerge.velsario.mvi

interface IViewAgreement<S : IState> {
    fun renderAgreement(state: S)
}
