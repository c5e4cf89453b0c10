/*
 * View contract that draws an IState through renderBin.
 */
package ik.emerge.velsario.mvi

interface IViewBin<S : IState> {
    fun renderBin(state: S)
}
