package ik.emerge.velsario.settings.data

//DeviceSettings.kt
data class DeviceSettings(
    val vat: Boolean = false,
    val reference: Boolean = false,
    /** The clear-cart-on-cancel setting the Sunmi screen reads; no store holds it yet, so it stays false. */
    val clearCart: Boolean = false
) {
    fun shouldClearCart(): Boolean = clearCart
}
