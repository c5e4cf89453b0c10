package ik.emerge.velsario.transaction.data

/**
 * Enrolment flow actions; CLOSE closes the enrolment and is a separate event from UNENROLL.
 */
enum class EnrollmentEvents {
    /**
     * Event to enroll users
     */
    ENROLL,

    /**
     * Event to unenroll users
     */
    UNENROLL,

    /**
     * Event to signal the completion of the onboarding journey
     */
    ONBOARDING_COMPLETE,

    /**
     * Event to check if the device is enrolled
     */
    CHECK_ENROLLMENT,

    /**
     * Event to close the enrollment
     */
    CLOSE
}
