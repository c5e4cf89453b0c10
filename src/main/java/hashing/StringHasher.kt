/*
 * SHA-256 of a string, as lowercase hex.
 */
package hashing

import java.security.MessageDigest

/**
 * Hashes a text with SHA-256; hash() gives the digest as lowercase hex.
 */
class StringHasher(private val text: String) {
    /**
     * Kotlin's toByteArray encodes UTF-8; each of the 32 digest bytes becomes two hex digits, for
     * 64 characters.
     */
    fun hash(): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }
}
