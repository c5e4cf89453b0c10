/*
 * Marker type for states held by IModel and drawn by views.
 */
package ik.emerge.velsario.mvi

interface IState
