/*
 * Comparator that picks one of four orderings by a: map entries by key, objects by their peek()
 * result, or values with nulls first or last, delegating the remaining comparisons to b.
 */
package com.google.common.collect

import java.util.Objects

class b1_2(@JvmField val b: Comparator<Any?>, @JvmField val a: Int) :
    Comparator<Any?> {
    override fun compare(o: Any?, o2: Any?): Int {
        return when (a) {
            0 -> {
                val entry1 = o as Map.Entry<*, *>
                val entry2 = o2 as Map.Entry<*, *>
                ImmutableSortedMap.i
                // Fails fast with NullPointerException if either entry is null, before the keys
                // are compared.
                Objects.requireNonNull(entry1)
                Objects.requireNonNull(entry2)
                b.compare(entry1.key, entry2.key)
            }

            1 -> {
                val first = o as j2_2
                val second = o2 as j2_2
                b.compare(first.peek(), second.peek())
            }

            // Nulls ordered before all other values
            2 -> {
                // Identical references, including two nulls, compare equal before any null check
                // runs.
                if (o === o2) 0
                else if (o == null) -1
                else if (o2 == null) 1
                else b.compare(o, o2)
            }

            // Nulls ordered after all other values
            else -> {
                if (o === o2) 0
                else if (o == null) 1
                else if (o2 == null) -1
                else b.compare(o, o2)
            }
        }
    }
}
