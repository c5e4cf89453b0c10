/*
 * Three stateless singletons, so a when over them can be exhaustive.
 */
package app.route

sealed class ScreenState {
	object Idle : ScreenState();
	object Loading : ScreenState();
	object Empty : ScreenState();
}
