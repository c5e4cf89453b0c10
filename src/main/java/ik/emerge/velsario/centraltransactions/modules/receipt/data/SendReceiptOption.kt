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
)
