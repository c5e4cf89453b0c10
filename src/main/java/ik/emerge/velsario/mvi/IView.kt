/*
 * View contract that draws the IState passed to render.
 */
package ik.emerge.velsario.mvi

interface IView<S : IState> {

    fun render(state: S)
}
