package com.google.common.collect

import com.google.common.base.Predicate

/**
 * Mode 0 needs b to be a Predicate, and any other mode needs a one-argument function.
 */
class a0_2(
    @JvmField val b: Any?,
    @JvmField val a: Int
) : Predicate<Any?> {
    /**
     * Mode 0 throws ClassCastException unless o is a map entry whose value is a collection.
     */
    override fun apply(o: Any?): Boolean {
        return when (a) {
            // Tests a multimap entry as a multiset entry of its key and value count
            0 -> (b as Predicate<Any?>).apply(
                Multisets.immutableEntry(
                    (o as Map.Entry<*, *>).key,
                    (o.value as Collection<*>).size
                )
            )

            else -> (b as (Any?) -> Boolean).invoke(o)
        }
    }
}
