/*
 * Sealed result type whose one shown case, Empty, is a singleton.
 */
package app.bratelor.report

sealed class BrateLorResult {
    object Empty : BrateLorResult()
}
