package printing

/**
 * The receipt screen's print choices: the Mirivo reader's printer, a Bluetooth printer, or no print.
 */
enum class PrintOption {
    Mirivo,
    Bluetooth,
    Dismiss,
}
