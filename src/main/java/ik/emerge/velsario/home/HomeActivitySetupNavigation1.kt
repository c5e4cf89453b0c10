/*
 * Forwards each selected bottom menu item id to HomeActivity's selection handler.
 */
package ik.emerge.velsario.home

internal class HomeActivitySetupNavigation1(private val receiver: HomeActivity) : Function1<Int, Unit> {
    override fun invoke(itemId: Int) {
        HomeActivity.handleBottomMenuSelection(receiver, itemId)
    }
}
