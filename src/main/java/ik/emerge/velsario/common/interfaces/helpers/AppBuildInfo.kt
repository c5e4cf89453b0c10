/*
 * Read-only build metadata that callers get through an injected implementation.
 */
package ik.emerge.velsario.common.interfaces.helpers

interface AppBuildInfo {
    val VERSION_NAME : String
    val VERSION_CODE : Int
    val FLAVOR : String
    val BUILD_NAME: String
    val BUILD_IS_SUNMI: Boolean
}
