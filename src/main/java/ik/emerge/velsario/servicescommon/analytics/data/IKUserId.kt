package ik.emerge.velsario.servicescommon.analytics.data

/**
 * Defines unique IK set of IDs for a given user.
 */
enum class IKUserId {
    /**
     * CustomerId is the only constant, so a when over this enum is exhaustive with one branch.
     */
    CustomerId,
}
