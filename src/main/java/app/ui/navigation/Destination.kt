/*
 * The only navigation destination declared here is the Start singleton.
 */
package app.ui.navigation

sealed class Destination {
    object Start : Destination()
}
