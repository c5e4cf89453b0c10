package app.lookup

import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.s0_2

/**
 * Decides whether a function member of a descriptor is accepted.
 */
interface DescriptorFilter {

    fun accept(descriptor: d_2, member: s0_2): Boolean

    /**
     * Rejects members that carry the excluded annotation.
     */
    object ExcludeAnnotated : DescriptorFilter {

        override fun accept(descriptor: d_2, member: s0_2): Boolean {
            // A member is rejected when E3 is true for the excluded annotation, and the descriptor
            // argument is not consulted.
            return !member.annotations.E3(FilterAnnotations.excludedAnnotation())
        }
    }

    /**
     * Accepts every member.
     */
    object AcceptAll : DescriptorFilter {

        override fun accept(descriptor: d_2, member: s0_2): Boolean {
            // Both arguments are ignored.
            return true
        }
    }
}
