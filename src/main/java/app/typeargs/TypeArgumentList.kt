/*
 * Holds a list of x0_2 values in one object, adding no behavior.
 */
package app.typeargs

import kotlin.reflect.jvm.internal.impl.types.x0_2

class TypeArgumentList(val typeArguments: List<x0_2>)
