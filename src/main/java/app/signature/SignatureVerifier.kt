/*
 * Static helpers for a signature check: parsing a Base64 X.509 public key, fetching text from a
 * remote URL on a background executor, and verifying a signature over a UTF-8 message against a
 * public key.
 */
package app.signature

import android.util.Base64
import androidx.work.impl.p0_2
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref
import u6.o_2
import app.strings2.StringTable

class SignatureVerifier{

    val source:String get() = StringTable.a(41446)

    companion object{
        @JvmStatic
        @Throws(InvalidKeySpecException::class)
        fun parsePublicKey(publicKey: String): PublicKey {
            // The key text goes through three string substitutions before Base64 decoding; the
            // decoded bytes must form an X.509 SubjectPublicKeyInfo, or generatePublic throws
            // InvalidKeySpecException.
            val byteKey = Base64.decode(
                publicKey.replace(StringTable.a(41427), StringTable.a(41428))
                    .replace(StringTable.a(41429), StringTable.a(41430)).replace(StringTable.a(41431), StringTable.a(41432)),
                Base64.DEFAULT
            )
            val spec = X509EncodedKeySpec(byteKey)
            return KeyFactory.getInstance(StringTable.a(41434)).generatePublic(spec)
        }

        // Runs the request on a background executor and waits at most 5 seconds for its result.
        @JvmStatic
        @Throws(MalformedURLException::class)
        fun fetchRemoteText(path: String): String? {
            val url = URL(StringTable.a(41438), StringTable.a(41437) + o_2.q(), StringTable.a(41439))
            val lock = ReentrantLock()
            val result = lock.newCondition()
            val outResponse = Ref.ObjectRef<String>()
            o_2.p().execute(
                p0_2(url, outResponse, path, lock, result)
            )
            // The boolean from await is ignored, and await releases the lock while waiting; after
            // at most 5 seconds the method returns whatever the task stored, which is null if it
            // wrote nothing.
            lock.withLock {
                result.await(5000L, TimeUnit.MILLISECONDS)
            }
            return outResponse.element
        }

        @JvmStatic
        fun verifySignature(publicKey: PublicKey, message: String, signature: String): Boolean {
            // Any failure, including a malformed key, an unknown algorithm or signature text that
            // is not URL-safe Base64, yields false instead of an exception.
            return try {
                val sig = Signature.getInstance(StringTable.a(41443))
                sig.initVerify(publicKey)
                sig.update(message.toByteArray(Charsets.UTF_8))
                sig.verify(Base64.decode(signature, Base64.URL_SAFE))
            } catch (e: Exception) {
                false
            }
        }
    }

}
