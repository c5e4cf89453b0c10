/*
 * Checks the expiry claim of a JWS payload with jose4j.
 */
package com.velsario.iksdk.core.auth

import org.jose4j.jws.JsonWebSignature
import org.jose4j.jwt.JwtClaims
import org.jose4j.jwt.NumericDate

/**
 * The claims of a verified token are in force: the token carries an expiry time that has not
 * passed. A token without one, or whose claims cannot be read, is not valid.
 */
internal fun JsonWebSignature.isValid(): Boolean = try {
    val expiry = JwtClaims.parse(payload).expirationTime
    // isAfter is strict, so a token whose expiry equals the current second already counts as
    // expired.
    expiry != null && expiry.isAfter(NumericDate.now())
} catch (e: Exception) {
    false
}
