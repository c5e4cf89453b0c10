package ik.emerge.velsario.receipts.ui

/*
Defines classes or states for receipt UI logic
 */
public sealed class ReceiptState {
    /**
     * Sealed, so a when over these states needs no else branch.
     */
    public object Loading : ReceiptState() {
    }

    public data class TextState(val label: String) : ReceiptState()

    public data class PairState(val firstValue: String, val secondValue: String) : ReceiptState()

    public data class FlagState(val isEnabled: Boolean) : ReceiptState()
}
