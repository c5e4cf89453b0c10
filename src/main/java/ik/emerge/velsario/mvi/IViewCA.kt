/*
 * View contract that draws an IState through renderCA.
 */
package ik.emerge.velsario.mvi

interface IViewCA<S : IState> {
    fun renderCA(state: S)
}
