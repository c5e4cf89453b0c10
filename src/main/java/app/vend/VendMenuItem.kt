/*
 * Sealed menu item type whose only subtype is the Placeholder object.
 */
package app.vend

sealed class VendMenuItem {
  object Placeholder : VendMenuItem()
}
