package ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails

import strings.StringLookup

/**
 * Every string field defaults to the same lookup value and merchantId to -1, so a no-argument
 * instance is the empty placeholder.
 */
data class UserDetails (
    val sessionKey: String = StringLookup.get(50415),
    val userId: String = StringLookup.get(50415),
    val merchantId: Long = -1,
    val firstName: String = StringLookup.get(50415),
    val lastName: String = StringLookup.get(50415),
    val phoneNumber: String = StringLookup.get(50415),
    val email: String = StringLookup.get(50415),
    val isSubUser: Boolean = false
) {
    /**
     * Overrides the generated data-class toString, so every field, sessionKey included, appears in
     * the output.
     */
    override fun toString(): String {
        return StringLookup.get(50422) + sessionKey + StringLookup.get(50423) + userId + StringLookup.get(50424) + merchantId + StringLookup.get(50425) + firstName + StringLookup.get(50426) + lastName + StringLookup.get(50427) + phoneNumber + StringLookup.get(50428) + email + StringLookup.get(50429) + isSubUser + ")"
    }
}
