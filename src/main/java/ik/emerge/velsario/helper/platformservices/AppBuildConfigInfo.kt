/*
 * Supplies fixed build metadata through AppBuildInfo: each getter returns a constant, or a string
 * looked up by number in StringTable on every read.
 */
package ik.emerge.velsario.helper.platformservices

import ik.emerge.velsario.common.interfaces.helpers.AppBuildInfo

import app.strings2.StringTable

class AppBuildConfigInfo : AppBuildInfo {
    override val BUILD_IS_SUNMI: Boolean get() = false

    override val BUILD_NAME: String get() = StringTable.a(20039)

    override val FLAVOR: String get() = StringTable.a(20040)

    override val VERSION_CODE: Int get() = 4327

    override val VERSION_NAME: String get() = StringTable.a(20041)
}
