package text

import java.io.EOFException
import okio.Buffer

/**
 * Uses a simple heuristic to determine if the first 64 bytes of a buffer
 * appear to contain human-readable text rather than binary data.
 */
fun Buffer.isProbablyText(): Boolean {
    return try {
        val prefix = Buffer()
        val byteCount = minOf(size, 64L)
        copyTo(prefix, 0L, byteCount)

        // Checks at most 16 code points, all within the first 64 bytes.
        for (i in 0 until 16) {
            if (prefix.exhausted()) break

            val codePoint = prefix.readUtf8CodePoint()
            // isISOControl catches all control characters (0–31, 127 DEL, and 128–159 C1 control chars).
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint))
                return false
        }
        true
    } catch (_: EOFException) {
        false
    }
}
