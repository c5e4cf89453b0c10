/*
 * Reaches a billing client and its query API only at run time, through reflection. loadInstance
 * resolves two classes and four methods by names from StringTable and builds one BillingReflector
 * only if all six resolve. After the first pass that doesn't throw, it caches that result, even
 * when the result is null. invokeQuery then chains the methods: it gets a client statically,
 * creates a session on it for a SKU type, runs the query, and finally invokes closeMethod on the
 * query's result. Each step goes through ReflectionUtil, and a null at any step ends the chain
 * with null.
 */
package iap

import app.fensatix.FensaTix
import app.strings2.StringTable
import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean

class BillingReflector(
    private val clientClass: Class<*>,
    private val queryClass: Class<*>,
    private val getClientMethod: Method,
    private val createSessionMethod: Method,
    private val queryMethod: Method,
    private val closeMethod: Method
) {

    /**
     * Returns null at once when FensaTix.isReported(this) is true. Otherwise, any Throwable
     * escaping the chain is passed to FensaTix.report with this instance, and null is returned.
     */
    fun invokeQuery(skuType: String, queryParams: List<String>): Any? = if (FensaTix.isReported(this)) null else try {
        // Invoked with a null receiver, so getClientMethod acts as a static method. ReflectionUtil
        // passes the null through without casting it.
        val clientInstance = ReflectionUtil.invokeMethodSafely(clientClass, getClientMethod, null) ?: return null

        // skuType is the single String argument, matching the String parameter type that
        // createSessionMethod was looked up with.
        val queryInstance =
            ReflectionUtil.invokeMethodSafely(queryClass, createSessionMethod, clientInstance, skuType)
                ?: return null

        // queryParams goes in as one List argument, matching the List::class.java signature used
        // at lookup.
        val iabFuture = ReflectionUtil.invokeMethodSafely(queryClass, queryMethod, queryInstance, queryParams)
            ?: return null

        // Whatever this last call returns, including null, is the result of invokeQuery.
        ReflectionUtil.invokeMethodSafely(queryClass, closeMethod, iabFuture)

    } catch (t: Throwable) {
        FensaTix.report(t, this)
        null
    }

    /**
     * Returns the class given at construction, or null when FensaTix.isReported(this) is true.
     */
    fun getClientClass(): Class<*>? {
        if (FensaTix.isReported(this)) {
            return null
        }
        return try {
            clientClass
        } catch (t: Throwable) {
            FensaTix.report(t, this)
            null
        }
    }

    companion object {
        /**
         * Remains null when any class or method lookup failed, and that null is cached too,
         * because initialized is set either way.
         */
        private var instance: BillingReflector? = null
        /**
         * Becomes true after the first pass that finishes without throwing. If the lookup throws,
         * it stays false, so a later call tries again.
         */
        private val initialized = AtomicBoolean(false)

        /**
         * Loads the [instance] property with reflected billing component
         * references once; later calls return the cached reference.
         */
        @JvmStatic
        fun loadInstance(): BillingReflector? {
            if (FensaTix.isReported(BillingReflector::class.java)) {
                return null
            }

            return try {
                if (initialized.get()) {
                    return instance
                }
                // The class and method names are fetched from StringTable by key, and these keys
                // are read only here.
                val clientClassName = StringTable.get(51810)
                val queryClassName = StringTable.get(51811)
                // classForName returns null for a class that can't be found, so a missing class
                // leaves instance null instead of throwing.
                val clientClass: Class<*>? = ReflectionUtil.classForName(clientClassName)
                val queryClass: Class<*>? = ReflectionUtil.classForName(queryClassName)
                if (null != clientClass && null != queryClass) {

                    // These parameter types must match what invokeQuery passes: no arguments, then
                    // a String, then a List, then no arguments.
                    val getClientMethod = ReflectionUtil.getMethodSafely(clientClass, StringTable.get(51812))
                    val createSessionMethod = ReflectionUtil.getMethodSafely(queryClass, StringTable.get(51813), String::class.java)
                    val queryMethod = ReflectionUtil.getMethodSafely(queryClass, StringTable.get(51814), List::class.java)
                    val closeMethod = ReflectionUtil.getMethodSafely(queryClass, StringTable.get(51815))

                    if (null != getClientMethod && null != createSessionMethod && null != queryMethod && null != closeMethod) {
                        instance = BillingReflector(clientClass, queryClass, getClientMethod, createSessionMethod, queryMethod, closeMethod)
                    }
                }
                initialized.set(true)
                instance
            } catch (t: Throwable) {
                // The failure is reported against the class object because no instance exists yet.
                // initialized is left false.
                FensaTix.report(t, BillingReflector::class.java)
                null
            }
        }
    }
}
