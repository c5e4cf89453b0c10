/*
 * Names ten tutorial action types as plain constants, with no values or behaviour attached.
 */
package ik.emerge.velsario.tutorial.data.models

enum class TopTutorialActionType {
    ENABLE_TOP,
    ENABLE_NFC,
    NEXT,
    FIND_CARD_READER,
    START_COUNT_DOWN,
    TRY_AGAIN,
    TRY_FIRST_TRANSACTION,
    ALLOW_CAMERA_ACCESS,
    ENROLMENT_FAILED,
    DEVICE_ERROR
}
