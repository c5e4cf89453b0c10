/*
 * Wraps Class.forName, ClassLoader.loadClass, getDeclaredMethod, getMethod and Method.invoke so
 * that each returns null instead of throwing. The expected failures (missing class or method,
 * inaccessible method, or a target that throws) are dropped quietly. Any other Throwable is handed
 * to FensaTix.report. Once FensaTix.isReported(ReflectionUtil) is true, every helper returns null
 * without trying. BillingReflector builds on classForName, getMethodSafely and invokeMethodSafely.
 */
package iap

import android.content.Context
import app.fensatix.FensaTix
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

internal object ReflectionUtil {

    @JvmStatic
    fun classForName(name: String): Class<*>? = if (FensaTix.isReported(ReflectionUtil::class.java)) {
        null
    } else {
        try {
            // The single-argument form uses this class's loader and initialises the class. A
            // ClassNotFoundException is treated as absence and is not reported.
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        } catch (t: Throwable) {
            FensaTix.report(t, ReflectionUtil::class.java)
            null
        }
    }

    @JvmStatic
    fun loadClassFromContext(context: Context, name: String): Class<*>? {
        if (FensaTix.isReported(ReflectionUtil::class.java)) {
            return null
        }
        return try {
            // Resolves through the context's class loader rather than this class's loader, and
            // loadClass does not run static initialisers.
            val classLoader = context.classLoader
            classLoader.loadClass(name)
        } catch (e: ClassNotFoundException) {
            null
        } catch (t: Throwable) {
            FensaTix.report(t, ReflectionUtil::class.java)
            null
        }
    }

    @JvmStatic
    fun getDeclaredMethodSafely(type: Class<*>, name: String, vararg args: Class<*>): Method? =
        if (FensaTix.isReported(ReflectionUtil::class.java)) {
            null
        } else {
            try {
                // Finds methods declared on type itself at any visibility, but not inherited ones,
                // unlike getMethodSafely.
                type.getDeclaredMethod(name, *args)
            } catch (e: NoSuchMethodException) {
                null
            } catch (t: Throwable) {
                FensaTix.report(t, ReflectionUtil::class.java)
                null
            }
        }

    @JvmStatic
    fun getMethodSafely(type: Class<*>, name: String, vararg args: Class<*>): Method? = when {
        FensaTix.isReported(ReflectionUtil::class.java) -> null
        else -> try {
            // Finds only public methods, inherited ones included. args must be the exact parameter
            // types, so a mismatch yields null.
            type.getMethod(name, *args)
        } catch (e: NoSuchMethodException) {
            null
        } catch (t: Throwable) {
            FensaTix.report(t, ReflectionUtil::class.java)

            null
        }
    }

    @JvmStatic
    fun invokeMethodSafely(type: Class<*>, method: Method, obj: Any?, vararg args: Any?): Any? =
        if (FensaTix.isReported(ReflectionUtil::class.java)) {
            null
        } else {
            try {
                // A non-null receiver is first cast to type, so an object of the wrong class
                // throws ClassCastException, which lands in the Throwable branch and is reported.
                // A null receiver is passed through as-is for static methods.
                method.invoke(if (null != obj) type.cast(obj) else obj, *args)
            } catch (iae: IllegalAccessException) {
                null
            } catch (ite: InvocationTargetException) {
                // An exception thrown by the invoked method itself arrives wrapped here and is
                // dropped without reporting, so callers can't tell it apart from a null return
                // value.
                null
            } catch (t: Throwable) {
                FensaTix.report(t, ReflectionUtil::class.java)
                null
            }
        }
}
