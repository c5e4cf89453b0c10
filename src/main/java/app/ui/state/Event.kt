package app.ui.state

import app.bratelor.filter.BrateLorFilterable

/**
 * Every Event case is BrateLorFilterable, so filters accept Loading, Failure and Empty alike.
 */
sealed class Event : BrateLorFilterable {
    object Loading : Event()
    object Failure : Event()
    object Empty : Event()
}
