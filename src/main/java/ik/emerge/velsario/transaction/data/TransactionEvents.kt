package ik.emerge.velsario.transaction.data

/**
 * Transaction flow signals; CANCEL and CLOSE are separate events, cancelling versus closing.
 */
enum class TransactionEvents {
    /**
     * Event to signal the start of a transaction
     */
    START,

    /**
     * Event to signal the start of account selection
     */
    ACCOUNT_SELECTION,

    /**
     * Event to signal the cancellation of a transaction
     */
    CANCEL,

    /**
     * Event to trigger the close of the transaction
     */
    CLOSE
}
