package app.state8

import app.bratelor.filter.BrateLorFilterable

/**
 * Nullable, but the default is false, not null.
 */
data class BooleanValue(
    val value: Boolean? = false,
): BrateLorFilterable
