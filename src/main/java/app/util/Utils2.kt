/*
 * Small stateless helpers that each do one step. They cover reading ASN.1 octets, building message
 * strings, registering security-provider algorithms, fixed coroutine service lists and a few
 * arithmetic and collection operations. The helpers work only on their arguments: the registration
 * helpers change the provider and builder they are given, and putNewList writes into the given
 * map. The file-level suppressions let the code reach internal coroutine classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util

import android.widget.TextView
import kotlin.Function1
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.android.AndroidDispatcherFactory
import kotlinx.coroutines.android.AndroidExceptionPreHandler
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import org.bouncycastle.asn1.ASN1ObjectIdentifier
import org.bouncycastle.asn1.ASN1OctetString
import org.bouncycastle.asn1.ASN1Sequence
import org.bouncycastle.asn1.ASN1TaggedObject
import org.bouncycastle.crypto.CipherParameters
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider
import org.bouncycastle.util.Arrays
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ServiceConfigurationError

object Utils2 {

    /**
     * When the flag read yields null, this throws NullPointerException with name as the message,
     * so callers always get a non-null Boolean.
     */
    fun getBoolean(flag: Flags.BooleanFlagField, value: Int, name: String): Boolean =
        flag.get(value) ?: throw NullPointerException(name)

    /**
     * Passes the octets through Arrays.clone, while getOctets2 below returns them as read.
     */
    fun cloneOctets(sequence: ASN1Sequence, index: Int): ByteArray =
        Arrays.clone(ASN1OctetString.getInstance(sequence.getObjectAt(index)).octets)

    // Fixed service list for the main dispatcher factories
    fun loadMainDispatchers(): Iterator<MainDispatcherFactory> =
        try {
            listOf<MainDispatcherFactory>(AndroidDispatcherFactory()).iterator()
        } catch (e: Throwable) {
            // Any failure while building the list is rethrown as ServiceConfigurationError, the
            // error type a ServiceLoader lookup raises.
            throw ServiceConfigurationError(e.message, e)
        }

    fun getOctets2(sequence: ASN1Sequence, index: Int): ByteArray =
        ASN1OctetString.getInstance(sequence.getObjectAt(index)).octets

    /**
     * Shifts value relative to origin, scales it, then adds offset: value 5, origin 2, scale 3 and
     * offset 1 give (5-2)*3+1 = 10.
     */
    fun scaleOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
        (value - origin) * scale + offset

    /**
     * Plain Int addition, so a sum past Int.MAX_VALUE wraps to a negative number.
     */
    fun sumFour(first: Int, second: Int, third: Int, fourth: Int): Int =
        first + second + third + fourth

    fun withProtoTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
        builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

    @JvmStatic fun twoByteStream(first: Int, second: Int): ByteArrayOutputStream =
        ByteArrayOutputStream().apply {
            // ByteArrayOutputStream.write keeps only the low eight bits, so 0x1FF is stored as
            // 0xFF.
            write(first)
            write(second)
        }

    fun mapCharAt(sequence: CharSequence, index: Int, mapper: Function1<Char, Any?>): Any? =
        mapper.invoke(sequence[index])

    /**
     * index counts back from the end with 1 as the last element: size 4 and index 1 read list[3],
     * while index 0 throws IndexOutOfBoundsException.
     */
    fun fromEnd(list: ArrayList<*>, index: Int): Any? =
        list[list.size - index]

    fun appendException(exception: Exception, builder: StringBuilder): String =
        builder.append(exception).toString()

    fun prefixWithClassName(o: Any, s: String): String =
        s + o::class.java.name

    /**
     * Drops start characters at the front and count at the back: "abcdef" with start 1 and count 2
     * gives "bcd". If start exceeds length minus count, StringIndexOutOfBoundsException is thrown.
     */
    @JvmStatic fun substringTrim(s: String, count: Int, start: Int): String =
        s.substring(start, s.length - count)

    fun concatIoError(s: String, exception: IOException): String =
        StringBuilder(s).append(exception).toString()

    fun concatOid(s: String, identifier: ASN1ObjectIdentifier): String =
        StringBuilder(s).append(identifier).toString()

    fun concatOidWith(s: String, identifier: ASN1ObjectIdentifier, suffix: String): String =
        StringBuilder(s).append(identifier).append(suffix).toString()

    fun appendSize(sequence: ASN1Sequence, builder: StringBuilder): String =
        builder.append(sequence.size()).toString()

    fun appendTagNo(taggedObject: ASN1TaggedObject, builder: StringBuilder): String =
        builder.append(taggedObject.tagNo).toString()

    fun prefixWithParamsClass(parameters: CipherParameters, s: String): String =
        s + parameters::class.java.name

    @JvmStatic fun buildString(s: String, i: Int, suffix: String): StringBuilder =
        StringBuilder(s).append(i).append(suffix)

    fun buildToken(s: String, token: Any, suffix: String): StringBuilder =
        StringBuilder(s).append(token).append(suffix)

    fun registerAlgorithm(
        builder: StringBuilder,
        identifier: ASN1ObjectIdentifier,
        provider: ConfigurableProvider,
        className: String,
        nextPrefix: String,
    ): StringBuilder =
        StringBuilder(nextPrefix).also {
            // The identifier is appended to the caller's builder, which keeps that text
            // afterwards. The returned builder is a new one holding nextPrefix for the next entry.
            provider.addAlgorithm(builder.append(identifier).toString(), className)
        }

    fun registerAlgorithmPair(
        provider: ConfigurableProvider,
        algorithm: String,
        className: String,
        nextPrefix: String,
    ): StringBuilder =
        StringBuilder(nextPrefix).also {
            provider.addAlgorithm(algorithm, className)
        }

    /**
     * Any list already stored under key is replaced by the new empty list, which is returned for
     * filling.
     */
    fun putNewList(map: LinkedHashMap<Any, Any?>, key: Any): ArrayList<Any?> =
        arrayListOf<Any?>().also {
            map[key] = it
        }

    // Fixed service list for the coroutine exception handlers
    fun loadIoDispatchers(): Iterator<CoroutineExceptionHandler> =
        try {
            listOf<CoroutineExceptionHandler>(AndroidExceptionPreHandler()).iterator()
        } catch (e: Throwable) {
            throw ServiceConfigurationError(e.message, e)
        }

    fun iterateMapped(
        iterable: Iterable<*>,
        iterableName: String,
        mapper: Function1<*, *>,
        mapperName: String,
    ): Iterator<*> =
        iterable.iterator()

    fun iterateSequence(
        sequence: Sequence<*>,
        sequenceName: String,
        mapper: Function1<*, *>,
        mapperName: String,
    ): Iterator<*> =
        sequence.iterator()

    /**
     * The Nothing return type lets callers use this where any value is expected, since it always
     * throws.
     */
    fun unreachable(): Nothing = throw UnsupportedOperationException()

    fun internOid(s: String): ASN1ObjectIdentifier =
        ASN1ObjectIdentifier(s).intern()

    fun formatToView(args: Array<out Any?>, count: Int, format: String, label: String, view: TextView) {
        // Only the first count arguments are formatted: copyOf pads with nulls when count exceeds
        // args.size, and a negative count throws NegativeArraySizeException.
        view.text = String.format(format, *args.copyOf(count))
    }
}
