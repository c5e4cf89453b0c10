/*
 * Supplies the declared functions of a function-type interface. The Function kind gets one
 * descriptor from InvokeFunctionDescriptor.Factory with false, SuspendFunction gets one with true,
 * and the reflective kinds get an empty list.
 */
package app.functions

import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.w_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope
import kotlin.reflect.jvm.internal.impl.storage.n_2

class FunctionMemberScope(
    storageManager: n_2,
    containingClass: FunctionClassDescriptor
) : GivenFunctionsMemberScope(storageManager, containingClass) {
    override fun j(): List<w_2> {
        val klass: FunctionClassDescriptor =
            b as FunctionClassDescriptor
        return when (klass.functionKind) {
            FunctionClassKind.Function -> listOf<w_2>(
                InvokeFunctionDescriptor.Factory.create(
                    klass,
                    false
                )
            )

            FunctionClassKind.SuspendFunction -> listOf<w_2>(
                InvokeFunctionDescriptor.Factory.create(
                    klass,
                    true
                )
            )

            else -> emptyList<w_2>()
        }
    }
}
