/*
 * Declares four lookups that each take a location and return a collection, plus EmptyLookup, which
 * ignores every argument and returns an empty list from all four.
 */
package app.lookup

import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.s0_2
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.types.e0_2

/**
 * Supplies additional functions, constructors, supertypes and names for a descriptor.
 */
interface MemberLookup {

    /**
     * Unlike the other three lookups, this one also takes a name, so each call returns only the
     * functions matching that name at the location.
     */
    fun getContributedFunctions(name: f_2, location: d_2): Collection<s0_2>

    fun getConstructors(location: d_2): Collection<c_2>

    fun getSupertypes(location: d_2): Collection<e0_2>

    fun getClassifierNames(location: d_2): Collection<f_2>

    /**
     * A MemberLookup that always returns empty collections.
     */
    object EmptyLookup : MemberLookup {

        // emptyList() returns a shared read-only list, so callers must not cast the result and add
        // to it.
        override fun getContributedFunctions(name: f_2, location: d_2): Collection<s0_2> {
            return emptyList()
        }

        override fun getConstructors(location: d_2): Collection<c_2> {
            return emptyList()
        }

        override fun getSupertypes(location: d_2): Collection<e0_2> {
            return emptyList()
        }

        override fun getClassifierNames(location: d_2): Collection<f_2> {
            return emptyList()
        }
    }
}
