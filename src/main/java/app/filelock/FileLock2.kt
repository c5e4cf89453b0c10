/*
 * Serializes access to a named resource in two layers. One is a ReentrantLock shared in-process by
 * every FileLock2 with the same name. The other, for exclusive acquires only, is an OS file lock
 * in the given directory that guards against other processes. Each acquire must be paired with
 * release.
 */
package app.filelock

import android.util.Log
import app.strings2.StringTable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

/**
 * Lock file to allow for thread-safe file access across multiple processes.
 */
internal class FileLock2(name: String, dir: File?, private val defaultExclusive: Boolean) {
    val lock: Lock
    private val file: File? = dir?.let { File(it, name + StringTable.get(33247)) }
    private var channel: FileChannel? = null

    fun acquire(exclusive: Boolean = defaultExclusive) {
        // The in-process lock stays held even if the file lock below fails, so release must still
        // be called.
        lock.lock()
        if (exclusive) {
            try {
                if (file == null) {
                    throw IOException(StringTable.get(33248))
                }
                file.parentFile?.mkdirs()
                val ch = FileOutputStream(file).channel
                ch.lock()
                channel = ch
            } catch (e: IOException) {
                channel = null
                Log.w(StringTable.get(33249), StringTable.get(33250), e)
            }
        }
    }

    fun release() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // ignore
        }
        lock.unlock()
    }

    companion object {
        private val locks = hashMapOf<String, Lock>()
        /**
         * Creates the lock on first use under the map's monitor, so two threads asking for the
         * same name get the same instance.
         */
        fun lockFor(lockName: String): Lock {
            synchronized(locks) {
                var lock = locks[lockName]
                if (lock == null) {
                    lock = ReentrantLock()
                    locks[lockName] = lock
                }
                return lock
            }
        }
    }

    init {
        lock = lockFor(name)
    }
}
