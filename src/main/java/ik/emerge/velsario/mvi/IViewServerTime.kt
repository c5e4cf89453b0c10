/*
 * View contract that draws an IState through renderServerTime.
 */
package ik.emerge.velsario.mvi

interface IViewServerTime<S : IState> {
    fun renderServerTime(state: S)
}
