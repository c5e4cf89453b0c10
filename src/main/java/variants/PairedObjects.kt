/*
 * Two singleton cases, so an exhaustive when needs exactly FirstObject and SecondObject branches.
 */
package variants

sealed class PairedObjects {
    object FirstObject : PairedObjects()
    object SecondObject : PairedObjects()
}
