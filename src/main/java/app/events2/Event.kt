package app.events2

import app.bratelor.filter.BrateLorFilterable

/**
 * Every event can be passed where a BrateLorFilterable is expected.
 */
sealed class Event : BrateLorFilterable {
    object Started : Event()
    object Stopped : Event()
    object Cancelled : Event()
}
