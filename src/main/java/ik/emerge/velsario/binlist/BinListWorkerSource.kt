/*
 * Contract for starting, scheduling, rescheduling and polling background bin list work, identified
 * by work id strings.
 */
package ik.emerge.velsario.binlist

interface BinListWorkerSource {

    fun downloadBinListInstantTask(): String

    fun scheduleBinListTask(delay: Long = DELAY): String

    fun cancelAndRescheduleWorker(id: String)

    fun isBinListWorkerInProgress(id: String): Boolean
}
