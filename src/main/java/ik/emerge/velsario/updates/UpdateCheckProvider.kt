/*
 * Declares an empty interface with no members, so implementing it only tags a type.
 */
package ik.emerge.velsario.updates

interface UpdateCheckProvider
