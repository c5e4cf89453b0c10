/*
 * Four singleton outcome cases, so a when over them can be exhaustive.
 */
package results

sealed class OutcomeMarkers {
    object SuccessOutcome : OutcomeMarkers()
    object FailureOutcome : OutcomeMarkers()
    object PendingOutcome : OutcomeMarkers()
    object CancelledOutcome : OutcomeMarkers()
}
