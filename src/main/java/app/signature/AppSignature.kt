/*
 * Builds a text fingerprint of the app's signing certificates by hashing each one and joining the
 * Base64 results; a package lookup or digest algorithm failure returns a fixed fallback string
 * instead.
 */
package app.signature

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import app.strings2.StringTable

fun getAppSignature(context: Context): String = try {
    val sig = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
        .signatures!!
    val builder = StringBuilder()
    val digest = MessageDigest.getInstance(StringTable.a(41653))
    // One Base64 digest per signing certificate, followed by a separator
    for (signature in sig) {
        // digest() resets the MessageDigest, so each certificate is hashed on its own rather than
        // cumulatively with the previous ones.
        digest.update(signature.toByteArray())
        builder.append(Base64.encodeToString(digest.digest(), Base64.DEFAULT)).append(StringTable.a(41655))
    }
    // Drops the last character appended after the final digest; with no certificates the builder
    // stays empty and nothing is trimmed.
    if (builder.length > 0) {
        builder.setLength(builder.length - 1)
    }
    builder.toString()
} catch (e: PackageManager.NameNotFoundException) {
    StringTable.a(41657)
} catch (e: NoSuchAlgorithmException) {
    StringTable.a(41657)
}

fun warmUp() {
}
