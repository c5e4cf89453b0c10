/*
 * Holds one immutable snapshot of a tutorial step's display data; every property has a default, so
 * TutorialState() builds an empty state and copy() derives changed ones.
 */
package app.tutorial

import ik.emerge.velsario.transaction.data.EnrolmentState
import ik.emerge.velsario.tutorial.data.models.TopTutorialActionType
import kotlin.Unit

/**
 * Unset fields stay null, so every reader must handle null; skippable defaults to true and
 * finished to false.
 */
data class TutorialState(
    val stepId: Int? = null,
    val skippable: Boolean = true,
    val progress: Int? = null,
    val total: Int? = null,
    val position: Int? = null,
    val title: String? = null,
    val iconRes: Int? = null,
    val subtitle: String? = null,
    val duration: Int? = null,
    val message: String? = null,
    val onNext: Unit? = null,
    val nextStepId: Int? = null,
    val onDismiss: Unit? = null,
    val finished: Boolean = false,
    val actionType: TopTutorialActionType? = null,
    val errorType: EnrolmentState.DeviceErrorType? = null,
)
