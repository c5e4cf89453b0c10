/*
 * Finds view models through ComponentResolver at activity, application, fragment or view scope.
 * Each reified inline variant only passes T::class.java to the matching Class-based method.
 */
package app.viewmodel

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import component.ComponentResolver
import contexts.ApplicationScope

object ViewModelLocator {
    fun <T> getActivityViewModel(activity: Activity, clazz: Class<T>): T {
        return ComponentResolver.findComponent(activity, clazz)
    }

    fun <T> getApplicationViewModel(context: Context, clazz: Class<T>): T {
        // Any Context is first reduced to its application context, so an activity passed here
        // resolves against the application scope rather than its own.
        val applicationContext = context.applicationContext
        val applicationScope = ApplicationScope.from(applicationContext)
        return ComponentResolver.findComponent(applicationScope, clazz)
    }

    fun <T> getFragmentViewModel(fragment: Fragment, clazz: Class<T>): T {
        return ComponentResolver.findComponent(fragment, clazz)
    }

    fun <T> getViewViewModel(view: View, clazz: Class<T>): T {
        return ComponentResolver.findComponent(view, clazz)
    }

    /**
     * Being inline and reified, the type is known at the call site, so callers write
     * findActivityViewModel<T>(activity) without passing a Class.
     */
    inline fun <reified T : Any> findActivityViewModel(activity: Activity): T {
        return getActivityViewModel(activity, T::class.java)
    }

    inline fun <reified T : Any> findApplicationViewModel(context: Context): T {
        return getApplicationViewModel(context, T::class.java)
    }

    inline fun <reified T : Any> findFragmentViewModel(fragment: Fragment): T {
        return getFragmentViewModel(fragment, T::class.java)
    }

    inline fun <reified T : Any> findViewViewModel(view: View): T {
        return getViewViewModel(view, T::class.java)
    }
}
