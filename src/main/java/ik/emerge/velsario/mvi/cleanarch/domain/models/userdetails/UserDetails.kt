/*
 * Carries a user's session key, identifiers, name, contact details and sub-user flag, defaulting
 * every field so that a no-argument instance is the reference isValid compares against.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails

import app.strings2.StringTable

/**
 * Equality is field by field, so changing only merchantId from -1 to 5 already makes isValid
 * return true.
 */
data class UserDetails (
    val sessionKey: String = StringTable.get(50415),
    val userId: String = StringTable.get(50415),
    val merchantId: Long = -1,
    val firstName: String = StringTable.get(50415),
    val lastName: String = StringTable.get(50415),
    val phoneNumber: String = StringTable.get(50415),
    val email: String = StringTable.get(50415),
    val isSubUser: Boolean = false
) {
    // The details are valid once they differ from the empty ones the providers fall back to.
    fun isValid(): Boolean = this != UserDetails()

    override fun toString(): String {
        return StringTable.get(50422) + sessionKey + StringTable.get(50423) + userId + StringTable.get(50424) + merchantId + StringTable.get(50425) + firstName + StringTable.get(50426) + lastName + StringTable.get(50427) + phoneNumber + StringTable.get(50428) + email + StringTable.get(50429) + isSubUser + ")"
    }
}
