/*
 * Tags a string as PlainString or KeyedString; because these are plain classes, instances compare
 * by identity.
 */
package results

sealed class StringSource {
    class PlainString(val value: String) : StringSource()
    class KeyedString(val value: String) : StringSource()
}
