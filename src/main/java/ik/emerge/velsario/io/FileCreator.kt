/*
 * Contract for a named file that can be written and deleted.
 */
package ik.emerge.velsario.io

import java.io.IOException

interface FileCreator {
    val name : String
    @Throws(IOException::class)
    fun write(environment: String, json: String)
    fun delete()
}
