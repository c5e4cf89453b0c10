package ik.emerge.velsario.mvi.cleanarch.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import app.strings2.StringTable

object FlavourNavUtil {

    /**
     * Throws ClassNotFoundException if the looked-up class is not in the build.
     */
    fun getSunmiSupportActivity(): Class<*> =
        Class.forName(StringTable.get(59483))

    /**
     * Uses the app's class loader, which sees the app's own classes.
     */
    fun FragmentManager.instantiate(
        className: String
    ): Fragment = fragmentFactory.instantiate(
        FlavourNavUtil::class.java.classLoader, className
    )
}
