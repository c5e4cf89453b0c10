/*
 * View contract that draws an IState through renderAcceptAgreement.
 */
package ik.emerge.velsario.mvi

interface IViewAcceptAgreement<S : IState> {
    fun renderAcceptAgreement(state: S)
}
