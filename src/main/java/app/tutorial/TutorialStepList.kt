package app.tutorial

import app.bratelor.filter.BrateLorFilterable

/**
 * Both fields default to false and empty, yet still accept null.
 */
data class TutorialStepList(
    val enabled: Boolean? = false,
    val items: List<TutorialStep>? = emptyList(),
) : BrateLorFilterable
