/*
 * Display item holding an icon resource id and two raw animation resource ids.
 */
package ik.emerge.velsario.environment.data

data class EnvironmentItem(val icon: Int, val lottie: Array<Int>, val id: Int, val name: String, val description: String, val environment: String, val active: Boolean = false)
