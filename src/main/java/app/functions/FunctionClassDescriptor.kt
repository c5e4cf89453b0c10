/*
 * Describes a synthetic interface for a numbered function type of a given kind and arity, built on
 * the Kotlin reflection descriptor classes. The init block creates arity input type parameters and
 * one output parameter, which both F() and the inner type constructor return. The type constructor
 * computes supertypes by looking up each base class id in the containing module and applying the
 * trailing parameters. The member scope supplies the declared functions. memberScope is
 * constructed before the init block assigns parameters, so it may read them only after
 * construction.
 */
package app.functions

import app.strings2.StringTable
import app.text.TextFormatter
import kotlin.reflect.jvm.internal.impl.builtins.functions.FunctionClassKind
import kotlin.reflect.jvm.internal.impl.builtins.h_2
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.FindClassInModuleKt
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.e_2
import kotlin.reflect.jvm.internal.impl.descriptors.c_2
import kotlin.reflect.jvm.internal.impl.descriptors.d0_2
import kotlin.reflect.jvm.internal.impl.descriptors.d_2
import kotlin.reflect.jvm.internal.impl.descriptors.g0_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.a_2
import kotlin.reflect.jvm.internal.impl.descriptors.impl.i0_2
import kotlin.reflect.jvm.internal.impl.descriptors.r_2
import kotlin.reflect.jvm.internal.impl.descriptors.s_2
import kotlin.reflect.jvm.internal.impl.descriptors.t0_2
import kotlin.reflect.jvm.internal.impl.descriptors.w0_2
import kotlin.reflect.jvm.internal.impl.descriptors.y0_2
import kotlin.reflect.jvm.internal.impl.descriptors.z0_2
import kotlin.reflect.jvm.internal.impl.name.f_2
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.n_2
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.b1_2
import kotlin.reflect.jvm.internal.impl.types.g1_2
import kotlin.reflect.jvm.internal.impl.types.k0_2
import kotlin.reflect.jvm.internal.impl.types.e0_2
import kotlin.reflect.jvm.internal.impl.name.b_2

/**
 * The descriptor's name is the kind's numbered class name for arity, and toString returns that
 * name's text.
 */
class FunctionClassDescriptor(

    private val storageManager: n_2,

    private val containingDeclaration: g0_2,

    val functionKind: FunctionClassKind,

    val arity: Int
) : a_2(
    storageManager,
    functionKind.numberedClassName(
        arity
    )
) {

    private val typeConstructor: FunctionTypeConstructor = FunctionTypeConstructor()

    override fun Q(): Boolean = false

    override fun b_5(): g0_2 = containingDeclaration

    /**
     * Reported as abstract, which fits the interface kind returned by o().
     */
    override fun j(): Modality = Modality.ABSTRACT

    override fun Z(): z0_2<k0_2>? = null

    override fun getVisibility(): s_2 = r_2.e

    override fun y(): b1_2 = typeConstructor

    override fun f0(): MemberScope.b_2 = MemberScope.b_2.b

    /**
     * The refiner argument is ignored; every call gets the same memberScope instance.
     */
    override fun j0(kotlinTypeRefiner: kotlin.reflect.jvm.internal.impl.types.checker.f_2): MemberScope = memberScope

    override fun getAnnotations(): e_2 = e_2.a_2.a.b()

    override fun g0(): Nothing? = null

    override fun l(): Boolean = false

    override fun A(): Boolean = false

    override fun N(): Boolean = false

    override fun i(): Boolean = false

    override fun O(): Boolean = false

    override fun c0(): Boolean = false

    override fun U(): Nothing? = null

    override fun I(): List<d_2> = emptyList()

    override fun F(): List<y0_2> = parameters

    override fun isInline(): Boolean {
        return false
    }

    override fun isExternal(): Boolean {
        return false
    }

    override fun o(): ClassKind = ClassKind.INTERFACE

    inner class FunctionTypeConstructor : kotlin.reflect.jvm.internal.impl.types.b_2(storageManager) {
        override fun b(): FunctionClassDescriptor {
            return this@FunctionClassDescriptor
        }

        override fun c(): Boolean {
            return true
        }

        override fun getParameters(): List<y0_2> {
            return this@FunctionClassDescriptor.parameters
        }

        /**
         * Supertypes for the function kind, each applied to the matching type parameters.
         */
        override fun h(): Collection<e0_2> {
            // Function and SuspendFunction list only functionClassId. KFunction and
            // KSuspendFunction list suspendFunctionClassId, plus the Function or SuspendFunction
            // numbered name for the same arity. For example, a KFunction of arity 2 looks up two
            // classes.
            val classIds: List<b_2> = when (functionKind) {
                FunctionClassKind.Function -> listOf<b_2>(functionClassId)

                FunctionClassKind.SuspendFunction -> listOf<b_2>(functionClassId)

                FunctionClassKind.KFunction -> listOf<b_2>(
                    suspendFunctionClassId,
                    b_2(
                        h_2.k,
                        FunctionClassKind.Function.numberedClassName(
                            arity
                        )
                    )
                )

                FunctionClassKind.KSuspendFunction -> listOf<b_2>(
                    suspendFunctionClassId,
                    b_2(
                        h_2.e,
                        FunctionClassKind.SuspendFunction.numberedClassName(arity)
                    )
                )
            }

            // Every class id is resolved in the module of the containing declaration.
            val module: d0_2 = containingDeclaration.b_6()

            val result: MutableList<e0_2> = ArrayList<e0_2>(10)

            for (classId in classIds) {
                val klass: d_2? = FindClassInModuleKt.a(module, classId)
                if (klass == null) {
                    // A missing class aborts the whole computation instead of returning a partial
                    // supertype list.
                    throw IllegalStateException(
                        StringBuilder(StringTable.get(970)).append(
                            classId
                        ).append(StringTable.get(971)).toString()
                            .toString()
                    )
                }
                // Only the last N own parameters are used, where N is the supertype's parameter
                // count. For example, arity 2 has three parameters, and a one-parameter supertype
                // receives just the last, the output.
                val classParameters: List<y0_2> =
                    getParameters().takeLast(klass.y().parameters.size)
                val typeArguments: MutableList<g1_2> = mutableListOf()
                for (parameter: y0_2 in classParameters) {
                    typeArguments.add(
                        g1_2(
                            parameter.z()
                        )
                    )
                }
                // One supertype per class id, in list order, each built from the found class and
                // the types of the trailing parameters.
                result.add(
                    KotlinTypeFactory.e(
                        kotlin.reflect.jvm.internal.impl.types.y0_2.b.g(),
                        klass,
                        typeArguments
                    )
                )
            }

            // A read-only copy of the accumulated list is returned.
            return result.toList()
        }

        override fun k(): w0_2 {
            return w0_2.a_2.a
        }

        override fun toString(): String {
            return b().toString()
        }
    }

    private val parameters: List<y0_2>

    private val memberScope: FunctionMemberScope = FunctionMemberScope(storageManager, this)

    override fun C(): List<c_2> = emptyList()

    override fun getSource(): t0_2 = t0_2.a

    override fun toString(): String {
        return name.b()
    }

    // One input parameter per argument, then the output parameter for the result.
    init {
        // Each index is the list's size at creation, so the inputs get 0 to arity-1 and the output
        // gets arity. For example, arity 2 gives indices 0, 1 and 2, and arity 0 gives only the
        // output at 0.
        val typeParameters: MutableList<y0_2> = mutableListOf()
        (1..arity).map { i: Int ->
            typeParameters.add(
                i0_2.M0(
                    this, e_2.a_2.a.b(),
                    false, Variance.IN_VARIANCE,
                    f_2.f(
                        TextFormatter.format(
                            StringTable.get(65205),
                            i
                        )
                    ), typeParameters.size, storageManager
                )
            )
            Unit
        }
        typeParameters.add(
            i0_2.M0(
                this, e_2.a_2.a.b(),
                false, Variance.OUT_VARIANCE,
                f_2.f(StringTable.get(65206)), typeParameters.size, storageManager
            )
        )
        // A fixed list; getParameters in the type constructor and F() both return this same list.
        parameters = typeParameters.toList()
    }

    companion object {
        /**
         * Base class ids used by h() when building supertypes; their names come from the string
         * table.
         */
        val functionClassId: b_2 = b_2(
            h_2.k,
            f_2.f(
                StringTable.get(65200)
            )
        )
        val suspendFunctionClassId: b_2 = b_2(
            h_2.h,
            f_2.f(
                StringTable.get(65201)
            )
        )
    }
}
