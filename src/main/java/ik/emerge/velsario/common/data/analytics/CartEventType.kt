/*
 * Gives each cart analytics event a display name, a snake_case name and a checkout step number.
 */
package ik.emerge.velsario.common.data.analytics

enum class CartEventType(val eventName:String, val simplifiedName:String, val checkoutStep: Int) {
    AddToCart("Add To Cart","add_to_cart",1),
    RemoveFromCart("Remove From Cart","remove_from_cart",0),
    Checkout("Checkout","checkout",2),
    Purchase("Purchase","purchase",3)
}
