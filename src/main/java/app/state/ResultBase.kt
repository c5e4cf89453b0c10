/*
 * Sealed root for result types, placed in the state hierarchy through IState.
 */
package app.state

import ik.emerge.velsario.mvi.IState

public sealed class ResultBase : IState
