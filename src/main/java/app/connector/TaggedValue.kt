/*
 * Holds an optional value and tag; subclasses fix the shape: neither, value only, or tag with
 * value.
 */
package app.connector

sealed class TaggedValue<T>(
    val value: T? = null,
    val tag: String? = null
) {
    class EmptyValue<T> : TaggedValue<T>(null, null)
    class ValueOnly<T>(value: T?) : TaggedValue<T>(value, null)
    class NamedValue<T>(tag: String?, value: T? = null) : TaggedValue<T>(value, tag)
}
