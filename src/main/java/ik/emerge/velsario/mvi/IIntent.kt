/*
 * Marker type for intents sent through an IModel's channel.
 */
package ik.emerge.velsario.mvi

interface IIntent
