/*
 * Adapts a platform SSL socket implementation located by reflection: buildAdapter loads three
 * classes by name under a package prefix, isSupported matches a factory by class, and
 * getTrustManager reaches the factory's trust manager through an inner delegate object.
 */
package app.ssl

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager
import logging.Logger2
import reflection.ReflectionUtils
import app.strings2.StringTable

internal class AndroidSocketAdapter(
    socketClass: Class<in SSLSocket>,
    private val socketFactoryClass: Class<in SSLSocketFactory>,
    private val delegateClass: Class<*>
) : SocketAdapter(socketClass) {

    override fun isSupported(factory: SSLSocketFactory): Boolean =
        socketFactoryClass.isInstance(factory)

    // The trust manager is held by an inner object of the factory, read by reflection.
    override fun getTrustManager(factory: SSLSocketFactory): X509TrustManager? {
        // Throws NullPointerException if the delegate field cannot be read, whereas the trust
        // manager lookup below falls back to null.
        val delegate = ReflectionUtils.readFieldOrNull(factory, delegateClass, StringTable.a(72813))!!

        // Two field names are tried in order; the result is null only if neither yields an
        // X509TrustManager.
        return ReflectionUtils.readFieldOrNull(delegate, X509TrustManager::class.java, StringTable.a(72814))
            ?: ReflectionUtils.readFieldOrNull(delegate, X509TrustManager::class.java, StringTable.a(72815))
    }

    companion object Factory {
        fun buildAdapter(packageName: String = StringTable.a(44125)): SslSocketAdapter? {
            return try {
                val socketClass = Class.forName("$packageName${StringTable.a(44127)}")
                        as Class<in SSLSocket>

                val socketFactoryClass = Class.forName("$packageName${StringTable.a(44128)}")
                        as Class<in SSLSocketFactory>

                val delegateClass = Class.forName("$packageName${StringTable.a(44129)}")

                AndroidSocketAdapter(socketClass, socketFactoryClass, delegateClass)
            } catch (e: Exception) {
                Logger2.get().log(StringTable.a(44131), 5, e)
                null
            }
        }
    }
}
