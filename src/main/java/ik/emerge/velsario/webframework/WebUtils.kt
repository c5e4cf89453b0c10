/*
 * Helper functions for web pages: JSON-then-Base64 encoding of maps, host suffix extraction from
 * URLs, hashing through StringHasher, and building a Base64 payload from a transaction's amount
 * and currency.
 */
package ik.emerge.velsario.webframework

import android.util.Base64
import com.google.gson.Gson
import app.strings2.StringTable
import hashing.StringHasher
import java.net.URI
import app.route.TransactionDetails

/**
 * Base64.DEFAULT inserts line breaks into long output.
 */
fun encodeJsonBase64(data: Map<String, Any?>) = Base64.encodeToString(
    Gson().toJson(data).toByteArray(),
    Base64.DEFAULT
)

fun extractDomain(url: String): String? {
    return try {
        val uri = URI(url)
        val domain = uri.host
        // Keeps the host parts from the first one matching the marker part onward.
        val parts = domain.split(StringTable.decode(63646))
            .dropWhile { s -> s != StringTable.decode(63647) }
        // Returns null when no host part matches. A URL without a host makes uri.host null, and
        // the exception that follows is caught and also returns null.
        if (parts.isNotEmpty()) parts.joinToString(StringTable.decode(63648)) else null
    } catch (e: Exception) {
        null
    }


}

fun hashString(url: String): String {
    return StringHasher(url)
        .hash()
        .toString()
}

fun buildPayload(details: TransactionDetails): String {
    val payload = mapOf(
        StringTable.decode(63651) to details.amountCents,
        StringTable.decode(63652) to details.currency
    )
    return encodeJsonBase64(payload)
}
