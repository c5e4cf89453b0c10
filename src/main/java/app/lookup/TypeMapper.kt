/*
 * Maps a type in the context of a classId; the identity mapper ignores classId and returns its
 * input.
 */
package app.lookup

import kotlin.reflect.jvm.internal.impl.name.b_2
import kotlin.reflect.jvm.internal.impl.types.k0_2

interface TypeMapper {
    fun mapType(classId: b_2, type: k0_2): k0_2

    /**
     * Returns the given type unchanged.
     */
    object IdentityTypeMapper : TypeMapper {

        override fun mapType(classId: b_2, type: k0_2): k0_2 {
            return type
        }
    }
}
