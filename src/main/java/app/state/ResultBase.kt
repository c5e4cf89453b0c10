package app.state

import app.bratelor.filter.BrateLorFilterable

/**
 * Being sealed, every subclass must sit in this package and module.
 */
public sealed class ResultBase : BrateLorFilterable
