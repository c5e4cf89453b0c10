package ik.emerge.velsario.centraltransactions.modules.receipt.data

/**
 * onSelected defaults to a no-op, so an option without a handler ignores selection.
 */
data class SendReceiptOption(
    val label: Int,
    val icon: Int,
    val position: Int,
    val quantity: Int = 1,
    val onSelected: (String) -> Unit = {}
) {
    // The names SendReceiptOptionComponent reads: the label's and the button's string ids, the
    // start icon, and the input type (the screen passes email 32 and phone 3).
    val labelText: Int get() = label
    val iconRes: Int get() = icon
    val sortPosition: Int get() = position
    val quantityValue: Int get() = quantity
}
