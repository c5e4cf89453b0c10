/*
 * Both are plain mutable properties, read and written by the update check.
 */
package app.versioning

/**
 * The stored state of the app-update check: when it last ran and the version code it last saw.
 */
interface SimConfig2 {
    var time: Long
    var count: Int
}
