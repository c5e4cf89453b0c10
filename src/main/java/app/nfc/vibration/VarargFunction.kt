/*
 * Declares a function type that can be called with any number of untyped arguments and exposes its
 * arity.
 */
package app.nfc.vibration

import kotlin.jvm.internal.FunctionBase

interface VarargFunction<out R> : Function<R>, FunctionBase<R> {
    operator fun invoke(vararg args: Any?): R

    override val arity: Int
}
